package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDletStateChangeException;

//This is our main screen. It just displays a number of different jokes. 
//clicking on each joke line will bring up a child screen.
//Currently the program reuses the same child screen which is the JokesScreen class. 

class MainScreen extends List implements CommandListener
{
    
    private MobileJokes myMidlet;
    Command ExitCommand;
    
    /** Creates a new instance of MainScreen */
    MainScreen(MobileJokes midlet)
    {
        super("Mobile Jokes", List.IMPLICIT);
        myMidlet = midlet;
        
        // Rows 0-19 map directly onto jokesList indices through setJoke, and Exit must stay at row
        // 20 to match case 20 below. Adding a joke means changing both this list and the array
        // size in initJokesList.
        append("Joke 1", myMidlet.star);
        append("Joke 2", myMidlet.star);
        append("Joke 3", myMidlet.star);
        append("Joke 4", myMidlet.star);
        append("Joke 5", myMidlet.star);
        append("Joke 6", myMidlet.star);
        append("Joke 7", myMidlet.star);
        append("Joke 8", myMidlet.star);
        append("Joke 9", myMidlet.star);
        append("Joke 10", myMidlet.star);
        append("Joke 11", myMidlet.star);
        append("Joke 12", myMidlet.star);
        append("Joke 13", myMidlet.star);
        append("Joke 14", myMidlet.star);
        append("Joke 15", myMidlet.star);
        append("Joke 16", myMidlet.star);
        append("Joke 17", myMidlet.star);
        append("Joke 18", myMidlet.star);
        append("Joke 19", myMidlet.star);
        append("Joke 20", myMidlet.star);
        append("Exit", myMidlet.exitIcon);

        ExitCommand = new Command("Exit", Command.OK, 1);
        addCommand(ExitCommand);
        
        setCommandListener(this);
    }
    
    public void commandAction(Command command, Displayable displayable) 
    {
        if(command == ExitCommand)
            exitDemo();
        
        if(command == List.SELECT_COMMAND)
        {
            int index = getSelectedIndex();
            switch(index)
            {
                // Every row except 20 is passed on as a joke number.
                case 20: exitDemo();break;                   
                default: showChildScreen(index); break;
            }
            
        }
        
    } 
    
    public void showChildScreen(int jokeNumber)
    {

        // This must come before updateJokeText, which reads whichever joke is current.
        myMidlet.setJoke(jokeNumber);
        myMidlet.theJokesScreen.updateJokeText(); //update the child screen with the jokes. it relies on getting its data from the main class
        
        //MAD ads: one is shown when the App starts and then one in each child screen.
        
        MobileJokes.myMad.doMadFullScreen(myMidlet.theJokesScreen); 
        // The jokes screen is already filled, so it appears with the selected joke.
        Display.getDisplay(myMidlet).setCurrent(myMidlet.theJokesScreen);
    }
    
    public void exitDemo() 
    {
        try
        {
            // If destroyApp throws, notifyDestroyed is skipped and the MIDlet keeps running. The
            // error is only printed.
            myMidlet.destroyApp(false);
            myMidlet.notifyDestroyed();        
        }    
        catch (MIDletStateChangeException e)
        {
            System.out.println(e.toString());
        } 
        
    }
}
