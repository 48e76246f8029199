/*
 * Launches the MobileJokes MIDlet in MicroEmulator's headless launcher before each test, then
 * drives its List screens by selecting a row and firing SELECT_COMMAND, or a screen's own command,
 * at that screen. Results are read from the static fields of MobileJokes and from MIDletBridge.
 * Screen changes are queued to the emulator's event thread, so every check of the current screen
 * goes through assertShown, which first waits for that queue to drain.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import bcs.mad.Mad;

/** Starts the MIDlet in MicroEmulator, in-process, and drives its screens as a user's keys do. */
public class MobileJokesTest
{
    private MainScreen theMain;

    @Before
    public void start() throws Exception
    {
        // The system class loader is asked for so that the MIDlet's MobileJokes class is the one
        // this test reads static fields from, and the record store is kept in memory.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.MobileJokes"});
        theMain = MobileJokes.myMainScreen;
        assertShown(theMain);
    }

    @Test
    public void startShowsTheJokesAndExit()
    {
        assertEquals("Mobile Jokes", theMain.getTitle());
        // There are 20 joke rows plus one Exit row, so Exit sits at index 20, the row chosen in
        // exitCommandAndExitRowEndTheMidlet.
        assertEquals(21, theMain.size());
        for(int i = 0; i < 20; i++)
            assertEquals("Joke " + (i + 1), theMain.getString(i));
        assertEquals("Exit", theMain.getString(20));
    }

    @Test
    public void choosingAJokeShowsItsLines() throws Exception
    {
        // Row 2 is "Joke 3"; assertRows compares the whole row array, so a missing or extra line
        // fails.
        choose(theMain, 2);
        assertRows("Q. Why do walruses go to Tupperware parties?", "A. To find a tight seal.");
        JokesScreen jokes = MobileJokes.theJokesScreen;
        jokes.commandAction(jokes.backCommand, jokes);
        // A second joke, chosen after going back, checks that the jokes screen is refilled rather
        // than left as it was.
        choose(theMain, 7);
        assertRows("Q: Why can't you smoke weed in Iraq?", "A: Because there is no piece in the middle east!");
    }

    @Test
    public void pauseAndResumeKeepTheJokeShown() throws Exception
    {
        choose(theMain, 2);
        Mad mad = MobileJokes.myMad;
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        // A pause followed by a resume must reuse the same Mad and keep the joke on screen.
        access.pauseApp();
        access.startApp();
        assertSame(mad, MobileJokes.myMad);
        assertRows("Q. Why do walruses go to Tupperware parties?", "A. To find a tight seal.");
    }

    @Test
    public void backAndTheQuestionRowReturnToTheList() throws Exception
    {
        JokesScreen jokes = MobileJokes.theJokesScreen;
        choose(theMain, 0);
        jokes.commandAction(jokes.backCommand, jokes);
        assertShown(theMain);

        choose(theMain, 0);
        // On the jokes screen, choosing row 1 keeps that screen, and choosing row 0 returns to the
        // list.
        choose(jokes, 1);
        assertShown(jokes);
        choose(jokes, 0);
        assertShown(theMain);
    }

    @Test
    public void exitCommandAndExitRowEndTheMidlet() throws Exception
    {
        theMain.commandAction(theMain.ExitCommand, theMain);
        assertEnded();

        // The first half ended the MIDlet, and @Before runs only once per test, so it is launched
        // again here.
        start();
        choose(theMain, 20);
        assertEnded();
    }

    private void choose(List screen, int row)
    {
        // Choosing a row is done as the emulator does on a fire key: select the row, then send
        // SELECT_COMMAND. The cast needs the screen to be its own CommandListener.
        screen.setSelectedIndex(row, true);
        ((CommandListener) screen).commandAction(List.SELECT_COMMAND, screen);
    }

    private void assertRows(String... rows) throws Exception
    {
        JokesScreen jokes = MobileJokes.theJokesScreen;
        assertShown(jokes);
        String[] shown = new String[jokes.size()];
        for(int i = 0; i < shown.length; i++)
            shown[i] = jokes.getString(i);
        assertArrayEquals(rows, shown);
    }

    private void assertEnded()
    {
        // Ending is checked on both sides: the app has cleared myMad, and the emulator no longer
        // holds a MobileJokes MIDlet.
        assertNull(MobileJokes.myMad);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof MobileJokes);
    }

    /** MicroEmulator switches screens in its event thread: wait until it has done all that was asked. */
    private static void assertShown(Displayable screen) throws Exception
    {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs only after the events already queued, so earlier setCurrent calls are
        // done once the latch opens; the 5-second bound stops a stuck thread from hanging the run.
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(screen.isShown());
    }
}
