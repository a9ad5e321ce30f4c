package defpackage;

/**
 * The name FlexApp mixes its palette colours under; the work is ColorMath's.
 */
public final class ColorUtils extends ColorMath {
}
