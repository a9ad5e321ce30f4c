package defpackage;

public interface ResultCallback {

    /**
     * Receives a ResultData; implementations decide how to handle it.
     */
    void onResult(ResultData result);
}
