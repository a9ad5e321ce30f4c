/*
 * WebView that always reports itself as a text editor, so input methods treat it as accepting
 * typed text.
 */
package defpackage;

import android.content.Context;
import android.webkit.WebView;

public final class EditableWebView extends WebView {
    @Override // android.webkit.WebView, android.view.View
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    public EditableWebView(Context context) {
        super(context);
    }
}
