/*
 * Static pass-throughs to View and TextView for text and layout direction, text locale and
 * start/end-relative compound drawables. Each method only forwards its arguments and adds no
 * checks of its own.
 */
package defpackage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextCompat {
    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void setTextDirection(View view, int i) {
        view.setTextDirection(i);
    }

    /**
     * Arguments map to start, top, end and bottom, and each drawable is sized to its intrinsic
     * bounds.
     */
    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    /**
     * This overload takes drawable resource ids, where 0 leaves that position empty.
     */
    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, int i, int i2, int i3, int i4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(i, i2, i3, i4);
    }

    /**
     * Unlike the intrinsic-bounds variants, this keeps whatever bounds the drawables already have.
     */
    public static void setCompoundDrawablesRelative(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
    }

    public static Locale getTextLocale(TextView textView) {
        return textView.getTextLocale();
    }
}
