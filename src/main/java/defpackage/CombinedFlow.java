/*
 * Collects several flows as one: builds two helper objects over the same flows array, which is
 * held by reference and not copied, and wraps them with the downstream collector in a combiner.
 * The combiner then runs under a continuation built from the caller's completion.
 */
package defpackage;

// Emits a combined value whenever any of the wrapped flows emits.
public final class CombinedFlow implements ku611u653u6e7 {
    public final ku611u653u6e7[] flows;

    public CombinedFlow(final ku611u653u6e7[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object adcel(final ku619u654 collector, final ku613u64bu650 $completion) {
        final ku611u653u6e7[] flows = this.flows;
        final ResourceProvider resourceProvider = new ResourceProvider(3, flows);
        final Accumulator accumulator = new Accumulator(3, null);
        final ku617u650u6e2 flowCombiner = new ku617u650u6e2(null, resourceProvider, accumulator, collector, flows);
        final ku617u611u651 coroutineState = new ku617u611u651($completion, $completion.mopub());
        // If the runner returns the COROUTINE_SUSPENDED marker, that marker is returned so the
        // caller suspends. Any other result means collection ended without suspending, and a fixed
        // completion value is returned instead.
        final Object o = ku611u65bu65b.case__2(coroutineState, coroutineState, flowCombiner);
        final ku611u654u65e suspend_MARKER = ku611u654u65e.COROUTINE_SUSPENDED;
        return (o == suspend_MARKER) ? o : ku615u615u655.adcel;
    }
}
