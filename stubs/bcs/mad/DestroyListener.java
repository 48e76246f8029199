// Stand-in for the MAD ad SDK, which can't be had: the listener that the app implements.
package bcs.mad;

public interface DestroyListener
{
    /** Called when a full-screen ad is finished. */
    void finishedFullScreen();

    /** Called when a loading is finished. */
    void finishedLoad(String url);

    /** Called when the network activity is finished. */
    void finishedNetwork();
}
