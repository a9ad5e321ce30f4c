/*
 * Bundles what an ad loader needs into one holder whose fields are all final: Android resource
 * handles, decoders, caches, callbacks, a registry and an executor. The constructor takes the
 * resolver, resources and assets from the application context, stores the injected collaborators,
 * and fixes several options to constants. createLoader then combines the shared executor and
 * listener with per-call request settings to build a new ExecutorAdLoader.
 */
package defpackage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.concurrent.Executor;

public final class LoaderContext {

    public final ContentResolver contentResolver;
    public final Resources resources;
    public final AssetManager assets;
    public final AdListener listener;
    public final ResultDecoder primaryHandler;
    public final ResultDecoder secondaryHandler;
    public final boolean strictMode;
    public final boolean debugMode;
    public final boolean allowRedirect;
    public final ExecutorHolder executorHolder;
    public final AdCallback primaryCallback;
    public final AdCallback secondaryCallback;
    public final SparseBytePool pool;
    public final ImageDecoderApi decoder;
    public final StateHolder2 stateHolder;
    public final CacheProducer fallbackDecoder;
    public final CacheKeyFactory cacheKeyFactory;
    public final CacheProducer producer;
    public final Registry2 registry;
    public final int retryCount;
    public final int priority;
    public final boolean cacheEnabled;
    public final int bufferSize;
    public final boolean verbose;

    public LoaderContext(Context context,
                         SparseBytePool pool,
                         DefaultImageDecoder decoder,
                         StateHolder2 stateHolder,
                         boolean debugMode,
                         ExecutorHolder executorHolder,
                         AdListener listener,
                         DefaultResultDecoder primaryHandler,
                         DefaultResultDecoder secondaryHandler,
                         CacheProducer producer,
                         CacheProducer fallbackDecoder,
                         DefaultCacheKeyFactory cacheKeyFactory,
                         AdFactory adFactory,
                         Registry2 registry) {
        // All three handles come from the application context, not the passed one, so this holder
        // keeps no reference to the caller's context.
        this.contentResolver = context.getApplicationContext().getContentResolver();
        this.resources = context.getApplicationContext().getResources();
        this.assets = context.getApplicationContext().getAssets();
        this.pool = pool;
        this.decoder = decoder;
        this.stateHolder = stateHolder;
        // strictMode, allowRedirect, retryCount, priority, cacheEnabled, bufferSize (2048) and
        // verbose are set to constants here rather than taken as arguments.
        this.strictMode = false;
        this.allowRedirect = false;
        this.debugMode = debugMode;
        this.executorHolder = executorHolder;
        this.listener = listener;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.producer = producer;
        this.fallbackDecoder = fallbackDecoder;
        this.cacheKeyFactory = cacheKeyFactory;
        // Each context gets its own two new callbacks rather than shared instances.
        this.primaryCallback = new AdCallback();
        this.secondaryCallback = new AdCallback();
        this.retryCount = 0;
        this.priority = 0;
        this.cacheEnabled = false;
        this.bufferSize = 2048;
        this.registry = registry;
        this.verbose = false;
    }

    public final ExecutorAdLoader createLoader(AdRequestLoader request,
                         boolean cacheEnabled,
                         AdConfig4 config) {
        // The held executor is cast to Executor, so it must be one or a ClassCastException is
        // thrown; the cacheEnabled argument passed on is independent of the field of the same
        // name.
        return new ExecutorAdLoader((Executor) executorHolder.executor, listener, request, cacheEnabled, config);
    }
}
