package defpackage;

/**
 * Takes a producer's results. Bit 1 of a status marks the last result.
 */
public interface Consumer {
    static boolean isLast(int status) {
        return (status & 1) == 1;
    }

    static boolean isNotLast(int status) {
        return !isLast(status);
    }

    void onNewResult(int status, Object result);

    void onFailure(Throwable error);

    void onCancellation();
}
