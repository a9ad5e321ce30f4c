/*
 * Static pass-throughs that read a TextView's font-padding flag and its minimum and maximum line
 * counts.
 */
package defpackage;

import android.widget.TextView;

public abstract class TextViewGetters {

    public static boolean includeFontPadding(TextView textView) {
        return textView.getIncludeFontPadding();
    }

    public static int getMinLines(TextView textView) {
        return textView.getMinLines();
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
