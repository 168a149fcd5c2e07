/*
 * Presses the game's number and soft keys on a newly opened game and checks the fields they
 * change. Each test gets its game from phone.newGame, then sets fields and presses keys inside
 * phone.run, so the ticking canvas sees them between ticks. Where several fields must agree, state
 * reads them in the same run call.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The game's number keys and soft keys: save, load, pips, shop and speed. */
public class shopTest {

    /**
     * Packs the fields that save and load touch into one array, with sheal as 1 or 0, so one
     * assertArrayEquals compares them all.
     */
    private static int[] state(game g) {
        return new int[] {g.score, g.sl, g.pulm, g.tax, g.tay, g.vrax, g.vray, g.sheal ? 1 : 0};
    }

    @Test
    public void saveThenLoadRestoresAndLoadsAgain() throws Exception {
        game saved = phone.newGame();
        phone.run(() -> {
            saved.score = 127;
            saved.sl = 15;
            saved.pulm = 1;
            saved.tax = 100;
            saved.tay = 150;
            saved.vrax = 10;
            saved.vray = 120;
            // Key 4 spends 50 of the 127 points on a shield before key 1 saves, so the saved score
            // is 77 and sheal is set.
            saved.keyPressed(game.KEY_NUM4);
            saved.keyPressed(game.KEY_NUM1);
        });
        game g = phone.newGame();
        int[][] loaded = new int[1][];
        // Load and snapshot share one run call, so no tick can move the tank or the enemy between
        // them.
        phone.run(() -> {
            g.keyPressed(game.KEY_NUM2);
            loaded[0] = state(g);
        });
        assertArrayEquals(new int[] {77, 15, 1, 100, 150, 10, 120, 1}, loaded[0]);
        assertTrue(g.isheal[0].isVisible());
        assertTrue(g.thrheat.isAlive());
        // run rethrows any failure, so this second load must complete without one.
        phone.run(() -> g.keyPressed(game.KEY_NUM2));
    }

    @Test
    public void loadWithoutSaveLeavesGame() throws Exception {
        // Clears the stored save first, so key 2 has nothing to load and the two snapshots must
        // match.
        Main.midlet.delete();
        game g = phone.newGame();
        int[][] before = new int[2][];
        phone.run(() -> {
            before[0] = state(g);
            g.keyPressed(game.KEY_NUM2);
            before[1] = state(g);
        });
        assertArrayEquals(before[0], before[1]);
    }

    @Test
    public void key3HidesAndShowsPips() throws Exception {
        game g = phone.newGame();
        phone.run(() -> g.keyPressed(game.KEY_NUM3));
        assertFalse(g.iheal[0].isVisible() || g.vheal[2].isVisible());
        phone.run(() -> g.keyPressed(game.KEY_NUM3));
        assertTrue(g.iheal[0].isVisible() && g.vheal[2].isVisible());
        // A new game has no shield, so its pips stay hidden when key 3 shows the others again.
        assertFalse(g.isheal[0].isVisible());
    }

    @Test
    public void key4BuysShieldFromFiftyPoints() throws Exception {
        game g = phone.newGame();
        phone.run(() -> {
            g.score = 49;
            g.keyPressed(game.KEY_NUM4);
        });
        assertFalse(g.sheal);
        assertEquals(49, g.score);
        phone.run(() -> {
            g.score = 50;
            g.keyPressed(game.KEY_NUM4);
        });
        assertTrue(g.sheal && g.isheal[1].isVisible());
        assertEquals(0, g.score);
    }

    @Test
    public void key0BuysStrongBullet() throws Exception {
        game g = phone.newGame();
        phone.run(() -> {
            g.score = 40;
            g.keyPressed(game.KEY_NUM0);
        });
        assertEquals(1, g.pulm);
        assertEquals(0, g.score);
    }

    @Test
    public void key5ThenLastSpeedStepOpensBossWithBullet() throws Exception {
        game g = phone.newGame();
        phone.run(() -> g.keyPressed(game.KEY_NUM5));
        assertEquals(500, g.score);
        assertEquals(1, g.sl);
        phone.run(() -> {
            g.pulm = 1;
            // With sl at 1, the right soft key takes 10 points and brings sl to 0, and the boss
            // screen it opens carries pulm over.
            g.keyPressed(-7);
        });
        assertEquals(490, g.score);
        assertEquals(0, g.sl);
        assertEquals(1, phone.await(bossc.class).pulm);
    }
}
