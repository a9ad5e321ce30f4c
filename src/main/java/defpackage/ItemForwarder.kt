/*
 * Suspend lambda that passes its one Item argument to source.handle and completes with Unit; zone
 * builds a fresh copy through inner, which stores the argument in item.
 */
package defpackage

class ItemForwarder(@JvmField val source: AdSource,
                    completion: ValueHolder2?) : SuspendLambda(2, completion), Visitor {
  @JvmField
  var label: Int = 0
  @JvmField
  var item: Any? = null

  override fun inner(value: Any?, completion: ValueHolder2?): ValueHolder2 {
    val forwarder = ItemForwarder(source, completion)
    forwarder.item = value
    return forwarder
  }

  override fun zone(p1: Any?, p2: Any?): Any? {
    return (inner(p1 as Item?, p2 as ValueHolder2?) as ItemForwarder).invokeSuspend(Unit.INSTANCE)
  }

  override fun invokeSuspend(p1: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        CoroutineHelpers.throwOnFailure(p1)
        val current = item as Item?
        label = 1
        if (source.handle(current, this) === suspended) {
          return suspended
        }
      }
      1 -> CoroutineHelpers.throwOnFailure(p1)
      else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
    }
    return Unit.INSTANCE
  }
}
