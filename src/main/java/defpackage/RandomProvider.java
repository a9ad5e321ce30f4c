/*
 * Hands out the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * shared locking.
 */
package defpackage;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
