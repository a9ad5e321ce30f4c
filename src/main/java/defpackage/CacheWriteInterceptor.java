/*
 * Forwards each upstream result to the wrapped consumer and, for a final non-null result of known
 * format, records its cache key. Such a key always enters the staging set. If the origin extra is
 * "memory_encoded" and the key is not yet recent, the disk cache is probed under its lock and the
 * key is marked recent; origin "disk" marks it recent directly. Each normal path ends by passing
 * the result on, between two CacheLock.trace calls.
 */
package defpackage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CacheWriteInterceptor extends AdHandlerBase {
    public final Tag2 request;
    public final CacheProducer defaultCache;
    public final CacheProducer smallCache;
    public final CacheKeyFactory cacheKeyFactory;
    public final AdCallback stagingKeys;
    public final AdCallback recentKeys;

    public CacheWriteInterceptor(Consumer consumer, Tag2 request, CacheProducer defaultCache, CacheProducer smallCache, CacheKeyFactory cacheKeyFactory, AdCallback stagingKeys, AdCallback recentKeys) {
        super(consumer);
        this.request = request;
        this.defaultCache = defaultCache;
        this.smallCache = smallCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.stagingKeys = stagingKeys;
        this.recentKeys = recentKeys;
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        AdRequest2 adRequest2 = (AdRequest2) obj;
        Tag2 request = this.request;
        try {
            CacheLock.trace();
            boolean notLast = Consumer.isNotLast(i);
            Consumer consumer = this.consumer;
            // Intermediate results, null results and any status with bit value 2 or 8 set (mask
            // 10) are forwarded untouched; only a final plain result reaches the key bookkeeping.
            if (notLast || adRequest2 == null || (i & 10) != 0) {
                consumer.onNewResult(i, adRequest2);
                return;
            }
            adRequest2.parseMetadata();
            // The format is checked only after parseMetadata runs; an UNKNOWN format forwards the
            // result with no key recorded.
            if (adRequest2.format == AdFilter.UNKNOWN) {
                consumer.onNewResult(i, adRequest2);
                return;
            }
            ImageRequest imageRequest = ((SettableProducerContext) request).imageRequest;
            CacheKeyFactory cacheKeyFactory2 = this.cacheKeyFactory;
            Object callerContext = ((SettableProducerContext) request).callerContext;
            TouchHelper keyFactory = (TouchHelper) cacheKeyFactory2;
            keyFactory.getClass();
            // The key is built from the source URI alone, so two requests for the same URI share
            // one key.
            CacheKey cacheKey = keyFactory.getCacheKey(imageRequest.sourceUri);
            this.stagingKeys.add(cacheKey);
            // An "origin" extra must be present, because equals is called on the value that get
            // returns.
            boolean equals = ((SettableProducerContext) request).extras.get("origin").equals("memory_encoded");
            AdCallback adCallback = this.recentKeys;
            if (equals) {
                boolean b = false;
                // The recent keys live in a LinkedHashSet, which has no locking of its own, so the
                // check synchronizes on the AdCallback that holds it.
                synchronized (adCallback) {
                    if (((LinkedHashSet) adCallback.items).contains(cacheKey)) {
                        b = true;
                    }
                }
                if (!b) {
                    // A SMALL cache choice selects the small producer's disk cache; every other
                    // choice uses the default one.
                    DiskCache diskCache = (DiskCache) (imageRequest.cacheChoice == CacheSize.SMALL ? this.smallCache : this.defaultCache).diskCache;
                    diskCache.getClass();
                    try {
                        Object lock = diskCache.lock;
                        synchronized (lock) {
                            // Remember the first resource id that the storage already holds for this key
                            ArrayList ids = CacheKeys.getResourceIds(cacheKey);
                            // The loop stops at the first stored id, so each call adds at most one
                            // id to knownIds.
                            for (int j = 0; j < ids.size(); j++) {
                                String id = (String) ids.get(j);
                                if (diskCache.storage.contains(cacheKey, id)) {
                                    diskCache.knownIds.add(id);
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IOException from the probe is absorbed: an event is obtained and
                        // recycled, and the key is still marked recent below.
                        DiskCacheEvent event = DiskCacheEvent.obtain();
                        diskCache.eventListener.getClass();
                        event.recycle();
                    }
                    // The key becomes recent even if no stored id was found, so a later
                    // memory_encoded result for it skips the disk probe.
                    adCallback.add(cacheKey);
                }
            } else if (((SettableProducerContext) request).extras.get("origin").equals("disk")) {
                adCallback.add(cacheKey);
            }
            consumer.onNewResult(i, adRequest2);
        } finally {
            // Because it sits in finally, this trace is paired with the opening call even when an
            // exception escapes.
            CacheLock.trace();
        }
    }
}
