package defpackage;

import java.util.Random;

/**
 * A source of random numbers; subclasses say which Random to draw from.
 */
public abstract class RandomSource {
    public abstract Random getRandom();
}
