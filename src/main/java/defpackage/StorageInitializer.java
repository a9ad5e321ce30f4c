package defpackage;

import java.util.concurrent.CountDownLatch;

/**
 * The job storage made on a background thread; initLatch opens once storage is set.
 */
public final class StorageInitializer {
    public volatile JobStorage storage;
    public final CountDownLatch initLatch = new CountDownLatch(1);
}
