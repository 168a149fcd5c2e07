import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The screen switches, in the order a player meets them; exit comes last since it ends the MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class screensTest {

    @BeforeClass
    public static void startPhone() {
        phone.start();
    }

    @Test
    public void a_splashHandsOverToMenu() throws Exception {
        assertNotNull(phone.await(logo.class));
        assertNotNull(phone.await(menu.class));
    }

    @Test
    public void b_playOpensGameAndLeftSoftKeyReturnsToMenu() throws Exception {
        menu m = phone.await(menu.class);
        phone.run(() -> m.keyPressed(m.kefire));
        game g = phone.await(game.class);
        assertSame(Main.midlet.canv, g);
        phone.run(() -> g.keyPressed(-6));
        assertNotNull(phone.await(menu.class));
    }

    @Test
    public void c_boughtShieldRefillsAfterLoadInterrupt() throws Exception {
        game g = phone.newGame();
        phone.run(() -> {
            // The enemy is sent far off, so that no hit takes a pip while the test waits.
            g.vrax = 150;
            g.vray = 190;
            g.score = 50;
            g.keyPressed(game.KEY_NUM4);
            g.keyPressed(game.KEY_NUM2);
            g.igsh = 0;
        });
        assertTrue(g.thrheat.isAlive());
        assertTrue(phone.waitUntil(() -> g.igsh == 2));
        phone.run(() -> g.keyPressed(-6));
    }

    @Test
    public void d_exitEndsMidlet() throws Exception {
        menu m = phone.await(menu.class);
        phone.run(() -> {
            m.keyPressed(m.kedown);
            m.keyPressed(m.kefire);
        });
        assertNotSame(Main.midlet, org.microemu.MIDletBridge.getCurrentMIDlet());
    }
}
