/*
 * Builds the parts of an image pipeline from an ImageBuilder in one pass: caches, pools, storage
 * holders and four fixed-size thread pools. Two process-wide singletons, TouchHelper and
 * PoolHolder, are created lazily under a lock on their own class and are shared by every factory.
 * The sizes of the decode and background pools come from the thread count in the pool
 * configuration built here, and disk storage is taken directly from the builder.
 */
package defpackage;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executors;

public final class ImagePipelineFactory {
    public final TouchHelper touchHelper;
    public final MemoryCacheFactory memoryCacheFactory;
    public final ConfigHolder configHolder;
    public final Context context;
    public final StorageHolder cacheStorage;
    public final boolean diskCacheEnabled;
    public final ObjectPool2 diskStorage;
    public final ExecutorHolder executorHolder;
    public final PoolHolder poolHolder;
    public final PoolFactory poolFactory;
    public final ReferenceHolder referenceHolder;
    public final Registry2 registry;
    public final StateHolder2 stateHolder;
    public final StorageHolder mainStorage;
    public final BoundedPool boundedPool;
    public final MediaTypes mediaTypes;
    public final boolean memoryCacheEnabled;
    public final HashSet pendingUrls;
    public final HashSet failedUrls;

    public ImagePipelineFactory(ImageBuilder builder) {
        CacheLock.check();
        // requireNonNull throws NullPointerException at once when the builder has no cacheConfig.
        this.configHolder = new ConfigHolder(Objects.requireNonNull(builder.cacheConfig));
        this.memoryCacheFactory = new MemoryCacheFactory((ActivityManager) builder.context.getSystemService("activity"));

        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        TouchHelper touchHelper;
        // Lazy singleton: the first caller under the class lock creates the instance, and later
        // callers reuse it.
        synchronized (TouchHelper.class) {
            if (TouchHelper.instance == null) {
                TouchHelper.instance = new TouchHelper();
            }
            touchHelper = TouchHelper.instance;
        }
        this.touchHelper = touchHelper;
        this.context = Objects.requireNonNull(builder.context);
        ObjectPool2 registryPool = new ObjectPool2(9);
        Registry2 registry = new Registry2();
        registry.pool = registryPool;
        this.registry = registry;
        this.referenceHolder = new ReferenceHolder();
        PoolHolder poolHolder;
        synchronized (PoolHolder.class) {
            if (PoolHolder.instance == null) {
                PoolHolder.instance = new PoolHolder();
            }
            poolHolder = PoolHolder.instance;
        }
        this.poolHolder = poolHolder;
        StorageHolder mainStorage;
        // CacheLock.check runs both before the storage is built and in finally, so the second
        // check happens even when construction throws.
        try {
            CacheLock.check();
            mainStorage = new StorageHolder(new StorageHolder(builder.context));
        } finally {
            CacheLock.check();
        }
        this.mainStorage = mainStorage;
        this.mediaTypes = MediaTypes.getInstance();
        CacheLock.check();
        this.boundedPool = new BoundedPool();
        CacheLock.check();
        PoolConfig poolConfig = new PoolConfig(new RevealState());
        PoolFactory poolFactory = new PoolFactory();
        poolFactory.config = poolConfig;
        this.poolFactory = poolFactory;
        this.stateHolder = new StateHolder2();
        this.pendingUrls = new HashSet();
        this.failedUrls = new HashSet();
        this.memoryCacheEnabled = true;
        // Cache storage is the same object as mainStorage, not a copy.
        this.cacheStorage = this.mainStorage;
        // The thread count from the pool configuration sizes both the decode pool and the
        // background pool; the I/O pool is fixed at 2 threads and the lightweight pool at 1.
        int i = ((PoolConfig) this.poolFactory.config).params.threadCount;

        ExecutorHolder executorHolder = new ExecutorHolder();
        executorHolder.ioBoundExecutor = Executors.newFixedThreadPool(2, new NamedThreadFactory("FrescoIoBoundExecutor"));
        executorHolder.decodeExecutor = Executors.newFixedThreadPool(i, new NamedThreadFactory("FrescoDecodeExecutor"));
        executorHolder.backgroundExecutor = Executors.newFixedThreadPool(i, new NamedThreadFactory("FrescoBackgroundExecutor"));
        executorHolder.lightWeightBackgroundExecutor = Executors.newFixedThreadPool(1, new NamedThreadFactory("FrescoLightWeightBackgroundExecutor"));
        this.executorHolder = executorHolder;

        this.diskCacheEnabled = true;
        this.diskStorage = builder.objectPool;

        CacheLock.check();
    }
}
