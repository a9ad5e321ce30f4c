package defpackage;

public interface ResultCallback {

    /**
     * Receives a result; implementations decide how to handle it.
     */
    void onResult(Object result);
}
