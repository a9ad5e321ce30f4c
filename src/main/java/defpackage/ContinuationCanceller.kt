/*
 * Cancels a callback when its scope is cancelled. invoke takes a CancellationException from the
 * scope. If the callback already has a result, invoke first races on the dispatched continuation's
 * atomic field, and then records the cancellation on the callback. handle adapts the generic entry
 * point by casting its argument to Throwable and returning Unit.
 */
package defpackage

import java.util.concurrent.CancellationException

public class ContinuationCanceller(@JvmField val callback: Callback5) : AbstractCallback() {

    override fun invoke(e: Throwable?) {
        val scopeRef = scopeRef()
        val p = callback
        val cancellation: CancellationException = scopeRef.cancellation()
        if (p.hasResult()) {
            val dispatched = p.source as DispatchedContinuation<*>
            // Stores the cancellation in the dispatched continuation while it still holds the marker
            loop@ while (true) {
                val atomicReferenceFieldUpdater = DispatchedContinuation.amazon
                val obj = atomicReferenceFieldUpdater.get(dispatched)
                val marker = BaseFactory.MARKER
                if (obj == marker) {
                    do {
                        if (atomicReferenceFieldUpdater.compareAndSet(dispatched, marker, cancellation)) {
                            // This return skips setCancel and release, because the continuation
                            // now carries the cancellation.
                            return
                        }
                    } while (atomicReferenceFieldUpdater.get(dispatched) === marker)
                    continue
                }
                if (obj is Throwable) {
                    // A Throwable is already stored, so this call changes nothing.
                    return
                }
                do {
                    // Any other value is cleared to null; if the field changed in between, the
                    // outer loop reads it again.
                    if (atomicReferenceFieldUpdater.compareAndSet(dispatched, obj, null)) {
                        break@loop
                    }
                } while (atomicReferenceFieldUpdater.get(dispatched) === obj)
            }
        }
        p.setCancel(cancellation)
        if (!p.hasResult()) {
            p.release()
        }
    }

    override fun handle(o: Any?): Any? {
        invoke(o as Throwable?)
        return Unit
    }
}
