import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import javax.microedition.lcdui.Displayable;

/**
 * Starts the game once per test JVM in MicroEmulator headless. The shown canvas keeps ticking on
 * the emulator's event thread, so the tests change a screen through run and wait for its effects.
 */
class phone {
    private static boolean menuShown;

    static void start() {
        if (Main.midlet == null) {
            System.setProperty("java.awt.headless", "true");
            org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "Main"});
        }
    }

    static Displayable current() {
        return Main.midlet.display.getCurrent();
    }

    /** Waits up to 20 s for the condition to hold; returns whether it did. */
    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Waits for the given screen to be shown. */
    static <T> T await(Class<T> screen) throws InterruptedException {
        waitUntil(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    /** Runs the code on the event thread between two ticks, as a key press would, and rethrows its failure. */
    static void run(Runnable code) throws Exception {
        FutureTask<Void> task = new FutureTask<Void>(code, null);
        Main.midlet.display.callSerially(task);
        task.get(20, TimeUnit.SECONDS);
    }

    /** Reads a value on the event thread between two ticks, not midway through one. */
    static int read(IntSupplier value) throws Exception {
        int[] read = new int[1];
        run(() -> read[0] = value.getAsInt());
        return read[0];
    }

    /** Starts, lets the splash hand over to the menu once, then opens a new game. */
    static game newGame() throws Exception {
        start();
        menuShown = menuShown || await(menu.class) != null;
        run(() -> Main.midlet.showGame());
        game shown = Main.midlet.canv;
        waitUntil(() -> current() == shown);
        return shown;
    }
}
