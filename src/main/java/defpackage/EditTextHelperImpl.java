package defpackage;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * Emoji input for an EditText: the platform already handles emoji, so listener and connection
 * pass through unchanged.
 */
public final class EditTextHelperImpl {
    public final EditText editText;
    public boolean enabled = true;

    public EditTextHelperImpl(EditText editText) {
        this.editText = editText;
    }

    public final KeyListener getKeyListener(KeyListener listener) {
        return listener;
    }

    public final InputConnection createInputConnection(InputConnection connection, EditorInfo outAttrs) {
        return connection;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
