/*
 * Shows the final screen: it starts looping music, draws the final image with the mg bar 21 px
 * above the bottom, and key -6 stops the music and returns to the menu.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class fin extends Canvas {
    public Image fi;
    public Image mg;
    public Player plrf;
    public fin() {
        setFullScreenMode(true);
        try {
            plrf = Manager.createPlayer(this.getClass().getResourceAsStream("/final.mid"),"audio/midi");
                plrf.realize();
                plrf.prefetch();
                plrf.setLoopCount(-1);
                plrf.start();
        } catch (Exception ex) {
        }

        try {
            fi = Image.createImage("/finalimg.png");
        } catch (IOException ex) {
        }
        try {
            mg=Image.createImage("/mg.png");
        } catch (IOException ex) {
        }
    }
    public void paint(Graphics grfin) {
        grfin.drawImage(fi,0,0, Graphics.TOP|Graphics.LEFT);
        grfin.drawImage(mg, 0, getHeight()-21, Graphics.TOP|Graphics.LEFT);
    }


    protected void keyPressed(int keyCode) {
        if (keyCode==-6){
            System.gc();
            spg();
            Main.midlet.showMenu();
        }
    }
    /**
     * Stops and releases the music before leaving; errors, including a player that failed to be
     * created, are ignored.
     */
    public void spg() {
        try {
            plrf.stop();
            plrf.close();
           
              } catch (Exception ex) {
        }
    }

}
