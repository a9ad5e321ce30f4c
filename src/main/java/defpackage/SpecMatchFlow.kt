/*
 * Suspend lambda that keeps the registry sources matching specKey, turns each match into a flow,
 * combines them into a CombinedFlow wrapped by DistinctFlow, and collects the result into a
 * ResultForwarder2 for owner and specKey. It runs in two states: label 0 builds and starts the
 * collection, and label 1 only rethrows a failure on resume.
 */
package defpackage

import java.util.ArrayList

class SpecMatchFlow(
    @JvmField val registry: Registry,
    @JvmField val specKey: SpecKey,
    @JvmField val owner: Owner,
    completion: ValueHolder2?
) : SuspendLambda(2, completion), Visitor {
    @JvmField
    var label: Int = 0

    override fun zone(p1: Any?, p2: Any?): Any? {
        return (inner(p1 as CoroutineScope?, p2 as ValueHolder2?) as SpecMatchFlow).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * The scope argument is dropped; the copy only carries registry, specKey and owner.
     */
    override fun inner(`object`: Any?, completion: ValueHolder2?): ValueHolder2 {
        return SpecMatchFlow(registry, specKey, owner, completion)
    }

    override fun invokeSuspend(`object`: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(`object`)
                // keep only the registered entries that match the spec
                val flowsId = ArrayList<Any?>()
                for (entry in registry.sources) {
                    // Each source is cast to Entry, so any other type throws ClassCastException
                    // here.
                    if ((entry as Entry).matches(specKey)
                    ) {
                        flowsId.add(entry)
                    }
                }
                val smsFlow = IterableUtils.copy(flowsId)
                val finalList = ArrayList<Flow>(smsFlow)
                for (sms in flowsId) {
                    // Each matching entry becomes a flow through Block and Wrapper on
                    // Dispatcher.DEFAULT, in registry order.
                    finalList.add(Wrapper(Block((sms as Entry), null), Dispatcher.DEFAULT, -2, 1))
                }
                val specsFlowArray = CollectionUtils.copyOf(finalList).toTypedArray()
                val combinedSpecFlow = CombinedFlow(specsFlowArray)
                var distinctSpecFlow: Flow = combinedSpecFlow
                val keySelector = DefaultKeySelector.INSTANCE
                val equivalence = DefaultEquivalence.INSTANCE
                // reuse an existing distinct wrapper only when it already uses the default selector and equivalence
                if (distinctSpecFlow !is DistinctFlow || distinctSpecFlow.keySelector !== keySelector
                    || distinctSpecFlow.areEquivalent !== equivalence) {
                    distinctSpecFlow = DistinctFlow(combinedSpecFlow)
                }
                val forwarder = ResultForwarder2(owner, specKey)
                // Label is set before collect so a suspended collection resumes into state 1 and
                // completes with Unit.
                label = 1
                if (distinctSpecFlow.collect(forwarder, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                CoroutineHelpers.throwOnFailure(`object`)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }
}
