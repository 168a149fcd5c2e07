/*
 * Shows a full-screen two-item menu over a background image while a MIDI track loops. The
 * constructor loads the images, reads the screen size and starts the player. paint draws the
 * focused image for whichever item p selects: 1 for the item drawn at the top, 2 for the one below
 * it. keyPressed moves p with up and down, and on fire closes the player and hands control to
 * Main.midlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class menu extends Canvas {

    public Player plrm;
    public Image me, exi, exifoc, igr, igrfoc;
    /**
     * w and h are read in the constructor once full-screen mode is set, as the canvas may keep the
     * size it first reports.
     */
    public int w, h, p = 1, keup = getKeyCode(UP), kedown = getKeyCode(DOWN), keright = getKeyCode(RIGHT), keleft = getKeyCode(LEFT), kefire = getKeyCode(FIRE);

    public menu() {

        setFullScreenMode(true);
        w = getWidth();
        h = getHeight();

        try {
            me = Image.createImage("/me.png");
        } catch (IOException ex) {
        }
        try {
            exi = Image.createImage("/exi.png");
        } catch (IOException ex) {
        }
        try {
            exifoc = Image.createImage("/exifoc.png");
        } catch (IOException ex) {
        }
        try {
            igr = Image.createImage("/igr.png");
        } catch (IOException ex) {
        }
        try {
            igrfoc = Image.createImage("/igrfoc.png");
        } catch (IOException ex) {
        }
        try {
            // The player is realized and prefetched before start so playback can begin at once;
            // any failure leaves the menu silent.
            plrm = Manager.createPlayer(getClass().getResourceAsStream("/menu.mid"), "audio/midi");
            plrm.realize();
            plrm.prefetch();
            // A loop count of -1 repeats the track until stop is called.
            plrm.setLoopCount(-1);
            plrm.start();
        } catch (Exception e) {
        }
    }

    public void paint(Graphics g) {
        g.drawImage(me, 0, 0, Graphics.TOP | Graphics.LEFT);
        if (p == 1) {
            // The items sit a third across and a quarter down; with w=240 and h=320 they are drawn
            // at (50,80) and (60,130).
            g.drawImage(igrfoc, w / 3 - 30, h / 4, Graphics.TOP | Graphics.LEFT);
            g.drawImage(exi, w / 3 - 20, h / 4 + 50, Graphics.TOP | Graphics.LEFT);
        }
        if (p == 2) {
            g.drawImage(igr, w / 3 - 30, h / 4, Graphics.TOP | Graphics.LEFT);
            g.drawImage(exifoc, w / 3 - 20, h / 4 + 50, Graphics.TOP | Graphics.LEFT);
        }
    }

    protected void keyPressed(int ke) {

        // Only up and down change p; any other key leaves the selection as it is but still
        // triggers a repaint.
        if (ke == keup) {
            p = 1;
        }
        if (ke == kedown) {
            p = 2;
        }
        if (ke == kefire) {
            if (p == 2) {
                // If player creation failed and plrm is null, the exception is caught, so leaving
                // the menu still proceeds.
                try {
                    plrm.stop();
                    plrm.close();
                } catch (Exception e) {
                }
                Main.midlet.destroyApp(true);
            }
            if (p == 1) {
                try {
                plrm.stop();
                plrm.close();
            } catch (Exception e) {
            }
                Main.midlet.showGame();
            }
        }

        repaint();
    }
}
