// Stand-in for com.google.android.material.textfield.TextInputLayout: only the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import defpackage.TextInputState;

/**
 * A layout around one text field (isPro), the EditText child added to it, and its end part
 * (endLayout) with the end icon.
 */
public class TextInputLayout extends LinearLayout {
    public EditText isPro;
    public TextInputState endLayout;
    public Drawable errorIconDrawable;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            this.isPro = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return this.isPro;
    }

    public void setErrorIconDrawable(Drawable drawable) {
        this.errorIconDrawable = drawable;
    }

    public void setEndIconVisible(boolean visible) {
        endLayout.endIconView.setVisibility(visible ? VISIBLE : GONE);
    }
}
