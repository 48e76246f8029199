// Stand-in for the MAD ad SDK and its server, which can't be had: it shows no ads and makes no
// network call, but keeps the app's ad path running.
package bcs.mad;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Mad
{
    public static final int kFlagShowFullScreen = 1;

    private MIDlet myMidlet;
    private DestroyListener myListener;
    private int myFlags;
    private int myFullScreens;

    /** Keeps the MIDlet, listener and flags; there is no ad server to ask. */
    public boolean init(MIDlet midlet, String appId, DestroyListener listener, Object options, int flags)
    {
        myMidlet = midlet;
        myListener = listener;
        myFlags = flags;
        return true;
    }

    /** Counts one full-screen in place of an ad, then shows next and tells the listener. */
    public void doMadFullScreen(Displayable next)
    {
        if((myFlags & kFlagShowFullScreen) == 0)
            return;
        myFullScreens++;
        Display.getDisplay(myMidlet).setCurrent(next);
        myListener.finishedFullScreen();
    }

    public void sendStatistics()
    {
        System.out.println("MAD statistics: " + myFullScreens + " full-screens");
    }

    public void destroy()
    {
        myListener = null;
    }
}
