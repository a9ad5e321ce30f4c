package defpackage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads jobs run on.
 */
public final class JobExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
