/*
 * Keeps a TextInputState bound to whichever EditText the TextInputLayout currently holds. When
 * that field changes, it moves the shared text watcher and the delegate from the old field to the
 * new one.
 */
package defpackage;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinder {
    public final TextInputState state;

    public TextInputBinder(TextInputState textInputState) {
        this.state = textInputState;
    }

    public final void bind(TextInputLayout textInputLayout) {
        TextInputState textInputState = this.state;
        // Repeat calls with the same EditText change nothing, so listeners are never added twice.
        if (textInputState.editText != textInputLayout.getEditText()) {
            TextView textView = textInputState.editText;
            EditTextWatcher editTextWatcher = textInputState.watcher;
            if (textView != null) {
                textView.removeTextChangedListener(editTextWatcher);
                // The old field's focus listener is cleared only if it is still the delegate's, so
                // a listener set elsewhere survives.
                if (textInputState.editText.getOnFocusChangeListener() == textInputState.getDelegate().getFocusListener()) {
                    textInputState.editText.setOnFocusChangeListener(null);
                }
            }
            EditText editText = textInputLayout.getEditText();
            textInputState.editText = editText;
            if (editText != null) {
                editText.addTextChangedListener(editTextWatcher);
            }
            // This also runs when the new EditText is null, so the delegate is always handed the
            // current field and then notified.
            textInputState.getDelegate().attachEditText(textInputState.editText);
            textInputState.onDelegateChanged(textInputState.getDelegate());
        }
    }
}
