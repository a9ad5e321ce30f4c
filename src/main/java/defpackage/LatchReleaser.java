/*
 * Runs DiskCache initialization while holding the cache's lock, then counts down its latch after
 * the lock is released.
 */
package defpackage;

public final class LatchReleaser implements Runnable {
	public final DiskCache diskCache;

    public LatchReleaser(DiskCache diskCache) {
		this.diskCache = diskCache;
	}

	@Override
	public final void run() {
		Object lock;
        lock = this.diskCache.lock;
		synchronized (lock) {
			this.diskCache.initialize();
		}

		this.diskCache.getClass();
		this.diskCache.latch.countDown();
	}
}
