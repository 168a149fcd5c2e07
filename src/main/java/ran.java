/*
 * Wraps one Random; xr and yr need w and h above 20, since nextInt needs a positive bound.
 */
import java.util.Random;

public class ran {

    Random r = new Random();

    public int rand() {
        return r.nextInt(4);
    }

    public int xr(int w) {
        return r.nextInt(w - 20);
    }

    public int yr(int h) {
        return r.nextInt(h - 20);
    }

    public int vra() {
        return r.nextInt(4);
    }
}
