/*
 * Runs a synchronous resource load as a Callable, with the variant field choosing how failures are
 * handled. Every branch passes the same key, context, loader and option to SyncLoader.loadSync.
 * When variant is 0, any throwable escapes from call(); for any other value it is turned into a
 * LoadResult with code -3.
 */
package defpackage;

import android.content.Context;

import java.util.concurrent.Callable;

public final class DelayedLoadTask implements Callable {
    /**
     * Only 0 versus non-zero matters; every non-zero value behaves the same.
     */
    public final int variant;
    public final String key;
    public final Context appContext;
    public final ResourceLoader loader;
    public final int option;

    public DelayedLoadTask(String key, Context appContext, ResourceLoader loader, int option, int variant) {
        this.variant = variant;
        this.key = key;
        this.appContext = appContext;
        this.loader = loader;
        this.option = option;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String key = this.key;
        Context appContext = this.appContext;
        ResourceLoader loader = this.loader;
        int option = this.option;
        int variant = this.variant;
        switch (variant) {
            // In this branch variant is always 0, so the inner switch takes case 0.
            case 0: {
                LoadResult loadResult;
                switch (variant) {
                    case 0:
                        // No try here: a throw from loadSync reaches whoever invoked call(), for
                        // example surfacing through the Future that wraps this task.
                        loadResult = SyncLoader.loadSync(key, appContext, loader, option);
                        break;
                    default:
                        // Any failure is reported as result code -3
                        try {
                            loadResult = SyncLoader.loadSync(key, appContext, loader, option);
                        } catch (Throwable unused) {
                            loadResult = new LoadResult(-3);
                        }
                        break;
                }
                return loadResult;
            }
            // Here variant is non-zero, so the inner switch always reaches its default branch and
            // failures are caught.
            default: {
                LoadResult loadResult;
                switch (variant) {
                    case 0:
                        loadResult = SyncLoader.loadSync(key, appContext, loader, option);
                        break;
                    default:
                        // Any failure is reported as result code -3
                        try {
                            // Catching Throwable also absorbs Errors, so this variant never throws
                            // from the load itself.
                            loadResult = SyncLoader.loadSync(key, appContext, loader, option);
                        } catch (Throwable unused) {
                            loadResult = new LoadResult(-3);
                        }
                        break;
                }
                return loadResult;
            }
        }
    }
}
