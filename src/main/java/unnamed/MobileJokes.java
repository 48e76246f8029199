/*
 * Runs the MIDlet's life cycle and holds the state that both list screens read through static
 * fields. startApp loads the icons, creates the ad object, fills the joke table, selects joke 0,
 * builds both screens and shows the main one. The images must exist before MainScreen is built,
 * because its constructor appends them to each row. MainScreen calls setJoke and then asks
 * JokesScreen to rebuild, and JokesScreen reads the text back through getCurrentJoke. The Mad
 * callbacks arrive through DestroyListener, and destroyApp releases the ad object.
 */
package unnamed;

import bcs.mad.DestroyListener;
import bcs.mad.Mad;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MobileJokes extends MIDlet implements DestroyListener
{

    /**
     * Each entry starts and ends with '#' and uses '#' between lines. JokesScreen splits "#Q. x#A.
     * y#" into the rows "Q. x" and "A. y".
     */
    private static String[] jokesList;
    /**
     * Index into jokesList, set from the main list's selected row (0 to 19).
     */
    private static int currentJoke; 
    
    /**
     * If loading fails, these stay null and the list rows show text only.
     */
    public static Image star, exitIcon;    
    
    //the MAD object, starting point for ads.
    static Mad myMad;

    //the App ID used to identify us to the MAD server
    final static String APP_ID = "YOUR_MAD_APP_ID";  
    
    /**
     * Static so the screens can reach each other through the MIDlet.
     */
    public static MainScreen myMainScreen;
    public static JokesScreen theJokesScreen;

    /** Called as notification when the full screen is finished. */
    public void finishedFullScreen()
    {
        // Runs after each full-screen ad ends, at start and on every opening of a joke.
        myMad.sendStatistics();
        
    }
    
    /** Called as notification when the loading is finished */
    public void finishedLoad(String url)
    {
    }
    
    /** Called as notification when the network activity is finished. */ 
    public void finishedNetwork()
    {
    }
    
    /** Called whenever the application is paused. */
    public void pauseApp()
    {
    }

    /** Starts the application. */
    public void startApp() throws MIDletStateChangeException
    {
        // A resume after pauseApp calls this again: keep the screen shown and the ad object.
        if(Display.getDisplay(this).getCurrent() != null) return;

        try
        {
            star = Image.createImage("/pics/star.png"); 
            exitIcon = Image.createImage("/pics/exit.png"); 
        }
        catch(Exception e)
        {
            // Loading failures are only logged, so startup still continues.
            System.out.println("error loading image:" + e.getMessage());
        }

        /* Initialize the Mad object */
        myMad = new Mad();     
        
        initJokesList();
        // Selects the first joke so getCurrentJoke has a valid index before any row is chosen.
        setJoke(0);
        
        // Must come after the images load and initJokesList runs.
        myMainScreen = new MainScreen(this);
        theJokesScreen = new JokesScreen(this);        
        
        Display.getDisplay(this).setCurrent(myMainScreen);
        
        // The full-screen ad runs only when init reports success. Otherwise the main screen stays
        // as set above.
        if(myMad.init(this, APP_ID, this, null, Mad.kFlagShowFullScreen))
        {
            System.out.println("MAD INIT SUCCESSFULL!!");
            myMad.doMadFullScreen(myMainScreen);
            System.out.println("ADDS DISPLAYED!!");
        }
    }
    
    
    /** Tells the application to exit and clean up. */
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
        // Runs before notifyDestroyed in MainScreen.exitDemo.
        myMad.destroy();
        myMad = null;
        System.gc();
    }
    
    /**
     * Stores the index without checking it. MainScreen passes only rows 0 to 19, because row 20
     * exits.
     */
    public static void setJoke(int jokeNumber)
    {
        currentJoke = jokeNumber;
    }
    
    public static String getCurrentJoke()
    {
        // Returns a single space for an empty table. That string has no '#', so JokesScreen shows
        // no rows.
        if(jokesList.length == 0) return " ";
        return jokesList[currentJoke];
    }
    
    public static void initJokesList()
    {
        // Twenty entries, one for each "Joke n" row in MainScreen. Index i matches row i.
        jokesList = new String[20];
        int i = 0;
        jokesList[i++] = "#Q. What do you call a virgin on a waterbed.?????#A. A cherry float.#";
        jokesList[i++] = "#Q. What did the sign on the door of the whorehouse say?#A. Beat IT -  we're closed.#";
        jokesList[i++] = "#Q. Why do walruses go to Tupperware parties?#A. To find a tight seal.#";
        jokesList[i++] = "#Q. What do you do with 365 used rubbers?#A. Melt them down, make a tire, and call it a Goodyear.#";
        jokesList[i++] = "#Q. Why is Popeye's johnson so soft and smooth?#A. He keeps it in Olive Oyl.#";
        jokesList[i++] = "#Q. What's the difference between Simba and OJ Simpson?#A. One is an African lion and the other is a lion African!#";
        jokesList[i++] = "#Q. What's the difference between Princess Diana and Tiger Woods?#A. Tiger Woods had a better driver!#";
        jokesList[i++] = "#Q: Why can't you smoke weed in Iraq?#A: Because there is no piece in the middle east!#";
        jokesList[i++] = "#Q. What's the difference between sin and shame?#A. It is a sin to put it in, but it's a shame to pull it out.#";
        jokesList[i++] = "#Q. What's the speed limit of sex?#A. 68; at 69 you have to turn around.#";
        jokesList[i++] = "#Q. What's the ultimate rejection?#A. When you're masturbating and your hand falls asleep.#";
        jokesList[i++] = "#Q. Why is air a lot like sex?#A. Because it's no big deal unless you're not getting any.#";
        jokesList[i++] = "#Q. What's another name for pickled bread?#A. Dill-dough#";
        jokesList[i++] = "#Q. Why did Frosty the Snowman pull down his pants?#A. He heard the snow blower coming.#";
        jokesList[i++] = "#Q: Why are Monica Lewinsky's cheeks so puffy?#A: She's withholding evidence#";
        jokesList[i++] = "#Q. What's the difference between light and hard?#A. You can sleep with a light on.#";
        jokesList[i++] = "#Q. Why is sex like a bridge game?#A. You don't need a partner if you have a good hand.#";
        jokesList[i++] = "#Q. What do a Christmas tree and a priest have in common?#A. Their balls are just for decoration.#";
        jokesList[i++] = "#Q. Why don't blind people like to sky dive?#A. Because it scares the hell out of the seeing dog.#";
        jokesList[i++] = "#Q. What's the difference between a lawyer and God?#A. God doesn't think he's a lawyer.#";
    }
    
}
