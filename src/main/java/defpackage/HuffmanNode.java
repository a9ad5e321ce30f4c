package defpackage;

import android.widget.EditText;

/**
 * For an EditText: holds the helper that lets it take emoji input.
 */
public final class HuffmanNode {
    public final EditTextHelperImpl impl;

    public HuffmanNode(EditText editText) {
        this.impl = new EditTextHelperImpl(editText);
    }
}
