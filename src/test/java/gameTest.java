import static org.junit.Assert.*;

import org.junit.Test;

/** Pixel-level collisions in the game and the boss fight, on frames past 0 of each strip. */
public class gameTest {

    /** A new game with the tank and the enemy where the test wants them, the brick at 60,60, and a key held. */
    private static game place(int tax, int tay, int p, int vrax, int vray, int key) throws Exception {
        game g = phone.newGame();
        phone.run(() -> {
            g.tax = tax;
            g.tay = tay;
            g.p = p;
            g.vrax = vrax;
            g.vray = vray;
            g.keyPressed(key);
        });
        return g;
    }

    @Test
    public void brickMovesAfterSevenHitsAndScoresOne() throws Exception {
        game g = place(64, 120, 1, 150, 190, -5);
        assertTrue(phone.waitUntil(() -> g.kirps.getFrame() == 6));
        assertEquals(0, g.score);
        assertEquals(60, g.kirps.getX());
        assertTrue(phone.waitUntil(() -> g.score != 0));
        assertEquals(1, g.score);
        assertFalse(g.kirps.getX() == 60 && g.kirps.getY() == 60);
    }

    @Test
    public void threeHitsRespawnEnemyForTwoPoints() throws Exception {
        // In line with the tank, the enemy holds still while its own bullet flies.
        game g = place(0, 150, 4, 150, 150, -5);
        assertTrue(phone.waitUntil(() -> g.vrh == 0));
        assertEquals(150, g.vrax);
        assertTrue(phone.waitUntil(() -> g.score != 0));
        assertEquals(2, g.score);
    }

    @Test
    public void threeEnemyBulletsRespawnTankForMinusTwo() throws Exception {
        game g = place(0, 150, 1, 60, 150, 0);
        assertTrue(phone.waitUntil(() -> g.igh == 0));
        assertEquals(0, g.tax);
        assertTrue(phone.waitUntil(() -> g.score != 0));
        assertEquals(-2, g.score);
    }

    @Test
    public void tankStopsAtBrickAndBacksAway() throws Exception {
        game g = place(60, 90, 1, 150, 190, -1);
        Thread.sleep(1000);
        assertEquals(80, phone.read(() -> g.tay));
        phone.run(() -> g.keyPressed(g.kedown));
        assertTrue(phone.waitUntil(() -> g.tay > 90));
    }

    @Test
    public void tankStopsAtEnemyAndBacksAway() throws Exception {
        game g = phone.newGame();
        phone.run(() -> {
            // Held still, as while its bullet flies; the tank stays off all four sight strips.
            g.vp = 1;
            g.vrax = 150;
            g.vray = 150;
            g.tax = 120;
            g.tay = 166;
            g.keyPressed(g.keright);
        });
        Thread.sleep(1000);
        assertEquals(126, phone.read(() -> g.tax));
        phone.run(() -> g.keyPressed(g.keleft));
        assertTrue(phone.waitUntil(() -> g.tax < 120));
    }

    @Test
    public void enemyWandersAgainAfterItsBulletHitsBrick() throws Exception {
        game g = phone.newGame();
        phone.run(() -> {
            // The enemy has just fired left at the brick, with the tank out of its sight.
            g.tax = 0;
            g.tay = 180;
            g.vrax = 150;
            g.vray = 62;
            g.puxv = 100;
            g.puyv = 69;
            g.pupv = 2;
            g.vp = 1;
            g.pulvs.setVisible(true);
        });
        assertTrue(phone.waitUntil(() -> g.kirps.getFrame() == 1));
        assertTrue(phone.waitUntil(() -> g.vrax != 150 || g.vray != 62));
    }

    @Test
    public void bossFallsToFinalScreenWhoseLeftSoftKeyGoesToMenu() throws Exception {
        phone.newGame();
        phone.run(() -> Main.midlet.showBoss(0));
        bossc b = phone.await(bossc.class);
        // The tank is kept at the boss's left, facing it, as the boss's bullets respawn it.
        for (int i = 0; i < 2000 && !(phone.current() instanceof fin); i++) {
            phone.run(() -> {
                b.tax = b.vrax - 26;
                b.tay = b.vray;
                b.p = 4;
                b.keyPressed(b.kefire);
            });
            Thread.sleep(10);
        }
        assertTrue(b.vrh < 0);
        fin f = phone.await(fin.class);
        phone.run(() -> f.keyPressed(-6));
        assertNotNull(phone.await(menu.class));
    }

    @Test
    public void bossLeftSoftKeyGoesToMenu() throws Exception {
        phone.newGame();
        phone.run(() -> Main.midlet.showBoss(0));
        bossc b = phone.await(bossc.class);
        phone.run(() -> b.keyPressed(-6));
        assertNotNull(phone.await(menu.class));
    }
}
