package defpackage;

/**
 * Fetches image data from the network: its buffer sizing, byte pool and fetcher.
 */
public final class Producer {
    public Object adListener;
    public Object bytePool;
    public Object executor;

    // Partial data is not shown; the image comes once complete.
    public final void processChunk(AdPlacement buffer, ResultListener fetchState) {
    }

    public final void onComplete(AdPlacement buffer, ResultListener fetchState) {
        fetchState.producerListener().onRequestComplete(fetchState.request, "NetworkFetchProducer", true);
        fetchState.progressReporter.onProgressUpdate(1.0f);
        fetchState.progressReporter.onNewResult(buffer.toByteArray());
    }
}
