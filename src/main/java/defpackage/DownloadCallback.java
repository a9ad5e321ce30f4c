package defpackage;

/**
 * Gets the parsed reply of an OTA request, or its error. Called on the request's thread.
 */
public interface DownloadCallback {
    void onResult(Object result);

    void onError(Exception exception);
}
