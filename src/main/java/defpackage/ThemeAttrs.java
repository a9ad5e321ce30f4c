/*
 * Holds five fixed int arrays of attribute resource ids, each in ascending order. A value's
 * position within its array is the index used to read that attribute from a result built with the
 * array, so reordering entries shifts those indices.
 */
package defpackage;

/**
 * Styleable attribute arrays.
 */
public abstract class ThemeAttrs {
    public static final int[] itemAttrs;
    public static final int[] commonAttrs;
    public static final int[] layoutAttrs;
    public static final int[] viewAttrs;
    public static final int[] extraAttrs;

    static {
        commonAttrs = new int[]{
                16843173, 16843551, 16844359, 2130968633, 2130969232
        };
        itemAttrs = new int[]{
                2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
                2130969131
        };
        layoutAttrs = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969123, 2130969132,
                2130969133, 2130969134, 2130969900
        };
        viewAttrs = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051
        };
        // Begins with the same id as commonAttrs.
        extraAttrs = new int[]{
                16843173, 16844052
        };
    }
}
