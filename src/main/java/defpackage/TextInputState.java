/*
 * Builds the end section of a TextInputLayout, a horizontal row holding one icon button, and
 * attaches it to that layout as soon as it is constructed.
 */
package defpackage;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The end part of a TextInputLayout, holding its end icon.
 */
public class TextInputState extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final ImageButton endIconView;

    public TextInputState(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = new ImageButton(getContext());
        addView(endIconView);
        // Each new instance overwrites the layout's endLayout before joining its children.
        textInputLayout.endLayout = this;
        textInputLayout.addView(this);
    }
}
