/*
 * Combines the latest value of several flows. The first run launches one FlowCollectTask per flow,
 * all sharing one UpdateChannel and a counter, then stores each received IndexedItem in a values
 * array by its index. Once every flow has delivered, each round hands the values and the collector
 * to a TransformStep. Fields keep the locals across suspensions, and label picks the resume point:
 * 1 waits on the channel, while 2 and 3 wait on the step.
 */
package defpackage

import java.util.concurrent.atomic.AtomicInteger

class FlowCombiner(completion: ValueHolder2?,
                   @JvmField val arrayFactory: StateListener,
                   @JvmField val transform: Observer,
                   @JvmField val collector: BackCallback,
                   @JvmField val flows: Array<Flow>) : SuspendLambda(2, completion), Visitor {
  @JvmField
  var remaining: Int = 0
  @JvmField
  var channel: UpdateChannel? = null
  @JvmField
  var epoch: Int = 0
  @JvmField
  var epochs: ByteArray? = null
  // holds the launching scope until the first run, then the latest values
  @JvmField
  var savedState: Any? = null
  @JvmField
  var label: Int = 0

  override fun inner(value: Any?, completion: ValueHolder2?): ValueHolder2 {
    val flows = this.flows
    val combiner = FlowCombiner(completion, arrayFactory, transform, collector, flows)
    combiner.savedState = value
    return combiner
  }

  override fun zone(p1: Any?, p2: Any?): Any? {
    return (inner(p1 as CoroutineScope?, p2 as ValueHolder2?) as FlowCombiner).invokeSuspend(Unit.INSTANCE)
  }

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(p1: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val label = this.label
    val uninitialized = Symbols.UNINITIALIZED
    val unit = Unit.INSTANCE
    var remaining: Int
    val channel: UpdateChannel
    val epochs: ByteArray
    val values: Array<Any?>
    var received: Any?
    var epoch: Int
    if (label == 1) {
      epoch = this.epoch
      remaining = this.remaining
      epochs = this.epochs!!
      channel = this.channel!!
      values = this.savedState as Array<Any?>
      CoroutineHelpers.throwOnFailure(p1)
      received = (p1 as ReceiveResult).holder
    } else {
      val previousEpoch: Int
      if (label != 0) {
        // Labels 2 and 3 both resume after a transform step and share this path, which starts a
        // new round below.
        if (label != 2 && label != 3) {
          throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }
        previousEpoch = this.epoch
        remaining = this.remaining
        epochs = this.epochs!!
        channel = this.channel!!
        values = this.savedState as Array<Any?>
        CoroutineHelpers.throwOnFailure(p1)
      } else {
        CoroutineHelpers.throwOnFailure(p1)
        val scope = savedState as CoroutineScope?
        remaining = flows.size
        // With no flows nothing is launched and the collector is never called.
        if (remaining == 0) {
          return unit
        }
        values = arrayOfNulls(remaining)
        ArrayUtils.fill(values, uninitialized)
        channel = ChannelFactory.create(remaining, 0, 6)
        val nonClosed = AtomicInteger(remaining)
        for (i in 0 until remaining) {
          CoroutineHelpers.launch(scope, FlowCollectTask(flows, i, nonClosed, channel, null))
        }
        epochs = ByteArray(remaining)
        previousEpoch = 0
      }
      // Rounds wrap through toByte: 0 gives 1 on the first run, while 127 + 1 gives 128, stored as
      // -128, keeping epoch comparable with the bytes in epochs.
      epoch = (previousEpoch + 1).toByte().toInt()
      this.savedState = values
      this.channel = channel
      this.epochs = epochs
      this.remaining = remaining
      this.epoch = epoch
      this.label = 1
      received = channel.receive(this)
      if (received === suspended) {
        return suspended
      }
    }
    do {
      // A failed receive is treated like a missing item, which ends the combine with Unit.
      if (received is FailedResult) {
        received = null
      }
      var element = received as IndexedItem?
      if (element == null) {
        return unit
      }
      while (element != null) {
        val index = element.index
        val previous = values[index]
        values[index] = element.value
        // Only the first value from an index counts down remaining; later ones just overwrite the
        // slot.
        if (previous === uninitialized) {
          remaining--
        }
        // a flow that already delivered in this round waits for the next one
        if (epochs[index].toInt() == epoch) {
          break
        }
        epochs[index] = epoch.toByte()
        // Items already waiting are taken with poll, without suspending, until one repeats an
        // index in this round.
        var next = channel.poll()
        if (next is FailedResult) {
          next = null
        }
        element = next as IndexedItem?
      }
      if (remaining == 0) {
        // A null from arrayFactory means values itself goes to the step; otherwise the step gets
        // results after ArrayUtils.copyInto from values.
        val results = arrayFactory.create() as Array<Any?>?
        if (results == null) {
          this.savedState = values
          this.channel = channel
          this.epochs = epochs
          this.remaining = remaining
          this.epoch = epoch
          this.label = 2
          val step = TransformStep(3, this)
          step.collector = collector
          step.values = values
          if (step.invokeSuspend(unit) === suspended) {
            return suspended
          }
        } else {
          ArrayUtils.copyInto(values, results, 0, 0, values.size)
          this.savedState = values
          this.channel = channel
          this.epochs = epochs
          this.remaining = remaining
          this.epoch = epoch
          this.label = 3
          val step = TransformStep(3, this)
          step.collector = collector
          step.values = results
          if (step.invokeSuspend(unit) === suspended) {
            return suspended
          }
        }
      }
      // Every pass starts a new round, whether or not the step ran, and then waits on the channel
      // again.
      epoch = (epoch + 1).toByte().toInt()
      this.savedState = values
      this.channel = channel
      this.epochs = epochs
      this.remaining = remaining
      this.epoch = epoch
      this.label = 1
      received = channel.receive(this)
    } while (received !== suspended)
    return suspended
  }
}
