package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

class JokesScreen extends List implements CommandListener
{
    
    Command backCommand;
    private MobileJokes theMidlet;
    
    /** Creates a new instance of JokesScreen */
    JokesScreen(MobileJokes midlet)
    {
        super("Jokes", List.IMPLICIT);
        theMidlet = midlet;
        backCommand = new Command("Back", Command.OK, 1);
        addCommand(backCommand);
       
        setCommandListener(this);
    }
    
    public void commandAction(Command command, Displayable displayable)
    {
        if(command == backCommand)
            backToMain();
        
        if(command == List.SELECT_COMMAND)
        {
            int index = getSelectedIndex();
            // Row 0 is the question line, so selecting it also returns to the main list.
            switch(index)
            {
                case 0: backToMain(); break;
                default: break;
            }
        }
        
    }
    
    public void backToMain()
    {
        Display.getDisplay(theMidlet).setCurrent(theMidlet.myMainScreen);
    }
    
    /**
     * Rebuilds the rows from the current joke, so setJoke must run first. Each '#'-delimited
     * segment becomes one row: "#Q. x#A. y#" gives "Q. x" and "A. y". Text before the first '#' or
     * after the last is dropped.
     */
    public void updateJokeText()
    { 
        this.deleteAll();
        String myJoke = theMidlet.getCurrentJoke();
 
        while(myJoke.indexOf("#") >= 0)  //parse through the string for lines in the joke. The # symbol is used to 
        {                                //denote an end to a line of the joke.  A joke can have any number of lines
            
            int startOfSubstring = myJoke.indexOf("#") + 1;
            myJoke = myJoke.substring(startOfSubstring);
            int endOfSubstring = myJoke.indexOf("#");
            
            // Zero means two adjacent '#', an empty line, which is skipped. -1 means no closing
            // '#', and the loop then ends.
            if(endOfSubstring > 0)
            {
                String myJokeLine = myJoke.substring(0, endOfSubstring);
                this.append(myJokeLine,null);
            }
            
        }

    }
    
    
}
