package defpackage;

import java.util.Map;

/**
 * A request's context as producers see it; listener is told when a producer starts on it.
 */
public class SettableProducerContext implements Tag2 {
    public Listener listener;

    public interface Listener {
        void onProducerStart(Tag2 context, String producer, Map extras);
    }
}
