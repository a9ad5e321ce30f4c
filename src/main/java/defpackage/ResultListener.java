package defpackage;

import java.util.Map;

/**
 * The state of one network fetch: its request, who gets the progress and the result
 * (progressReporter), and who is told how the producers did.
 */
public final class ResultListener {
    public Object request;
    public Reporter progressReporter;
    public ProducerListener listener;

    public final ProducerListener producerListener() {
        return listener;
    }

    public interface Reporter {
        void onProgressUpdate(float progress);

        void onNewResult(byte[] data);

        void onFailure(Throwable error);
    }

    public interface ProducerListener {
        void onFailure(Object request, String producer, Throwable error, Map extras);

        void onRequestComplete(Object request, String producer, boolean success);
    }
}
