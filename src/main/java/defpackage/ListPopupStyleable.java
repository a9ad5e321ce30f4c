package defpackage;

import ru.quavorio.flexota.R;

/**
 * Attribute sets read from text views' styles, sorted as obtainStyledAttributes needs. Of
 * textAttrs only index 14, the app's emojiCompatEnabled (the largest id), is read.
 */
public final class ListPopupStyleable {
    public static final int[] textAttrs = {
            android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom,
            android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart,
            android.R.attr.drawableEnd, android.R.attr.drawableTint, android.R.attr.drawableTintMode,
            android.R.attr.lineHeight, android.R.attr.firstBaselineToTopHeight,
            android.R.attr.lastBaselineToBottomHeight, android.R.attr.fallbackLineSpacing,
            android.R.attr.textFontWeight, R.attr.emojiCompatEnabled};

    static {
        java.util.Arrays.sort(textAttrs);
    }
}
