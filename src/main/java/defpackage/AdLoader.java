package defpackage;

/**
 * Produces results for a request context into a consumer.
 */
public interface AdLoader {
    void produceResults(Consumer consumer, Tag2 context);
}
