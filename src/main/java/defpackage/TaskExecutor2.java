/*
 * Builds a shared executor, picked by whether the java.runtime.name property mentions Android. On
 * Android it is a thread pool sized from ExecutorConfig with an unbounded queue, and even its core
 * threads end after one idle second. Elsewhere it is a cached thread pool. An ExecutorWrapper
 * created with 0 is kept alongside.
 */
package defpackage;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor2 {
	public final ExecutorWrapper wrapper;
	public static final TaskExecutor2 INSTANCE = new TaskExecutor2();
    public final ExecutorService executor;
    public TaskExecutor2() {
		String property = System.getProperty("java.runtime.name");

		ExecutorService service;
		// A missing property is handled as the non-Android case.
		if (property != null && property.toLowerCase(Locale.US).contains("android")) {
			ExecutorConfig executorConfig = ExecutorConfig.DEFAULT;
			ThreadPoolExecutor threadPool = new ThreadPoolExecutor(ExecutorConfig.corePoolSize,
					ExecutorConfig.maxPoolSize, 1L, TimeUnit.SECONDS,
					new LinkedBlockingQueue());
			threadPool.allowCoreThreadTimeOut(true);
			service = threadPool;
		} else {
			service = Executors.newCachedThreadPool();
		}
        executor = service;


		Executors.newSingleThreadScheduledExecutor();

		wrapper = new ExecutorWrapper(0);
	}
}
