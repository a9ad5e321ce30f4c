package defpackage;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Lets at most maxRequests requests through to producer at once. The others wait in
 * pendingRequests, and QueuedObserver starts them on executor as running ones end.
 */
public final class TaskDispatcher implements AdLoader {
    public final AdLoader producer;
    public final int maxRequests;
    public final Executor executor;
    public final ArrayDeque<Pair> pendingRequests = new ArrayDeque<>();
    public int currentRequests;

    public TaskDispatcher(AdLoader producer, int maxRequests, Executor executor) {
        this.producer = producer;
        this.maxRequests = maxRequests;
        this.executor = executor;
    }

    @Override
    public final void produceResults(Consumer consumer, Tag2 context) {
        synchronized (this) {
            if (currentRequests >= maxRequests) {
                pendingRequests.add(Pair.create(consumer, context));
                return;
            }
            currentRequests++;
        }
        ((SettableProducerContext) context).listener.onProducerStart(context, "ThrottlingProducer", null);
        producer.produceResults(new QueuedObserver(this, consumer), context);
    }
}
