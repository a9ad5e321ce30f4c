package defpackage

import androidx.work.CoroutineWorker

public class WorkerCoroutine(@JvmField val future: FutureWrapper, @JvmField val worker: CoroutineWorker) {

    /**
     * Every call throws IllegalStateException, so callers get that failure instead of a result.
     */
    public suspend fun WorkScope.work() {
        // The foreground info is not implemented, so the future is never completed
        val result: Any = throw IllegalStateException("Not implemented")
        future.delegate.complete(result)
    }
}
