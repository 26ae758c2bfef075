package app.core;

import java.util.Random;

/**
 * Source of a Random instance.
 */
public abstract class RandomBase {
    public abstract Random getRandom();
}
