package defpackage;

import android.webkit.WebViewClient;

/**
 * Keeps every page of the beta login, including the redirect to the local callback, in the dialog's
 * web view.
 */
public final class WebViewClientImpl extends WebViewClient {
}
