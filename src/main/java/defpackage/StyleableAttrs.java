package defpackage;

/**
 * Attribute sets of views, sorted by id as obtainStyledAttributes needs.
 */
public final class StyleableAttrs {
    // StyledIconView: 0 = icon, 1 = layout, 2 = text.
    public static final int[] styledIconView = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};
}
