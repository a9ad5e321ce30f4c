package defpackage;

/**
 * Attribute sets of the app's custom views, as R.styleable would hold them.
 */
public final class FlexStyleables {
    // LoadingButtonView: 0 = text colour, 1 = text.
    public static final int[] LoadingButtonView = {android.R.attr.textColor, android.R.attr.text};
}
