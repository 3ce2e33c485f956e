package app.model;

import java.util.Random;

/** Random numbers (java.util.Random). */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** A random int in [min, max). */
    public static int nextInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
