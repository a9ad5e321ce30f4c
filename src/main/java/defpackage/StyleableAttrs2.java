/*
 * Public constant int arrays grouped under separate names. Each array lists its values in
 * ascending order, so reordering one would change the index at which each value is found.
 */
package defpackage;

public abstract class StyleableAttrs2 {
   
   /**
    * Single-value array. Its only value is also the last element of attrsExtended.
    */
   public static final int[] attrsSingle = new int[]{2130969906};
   public static final int[] attrsStyle = new int[]{
      16843247, 16843248, 16843249, 16843627, 16843628, 2130968981, 2130969714, 2130969715, 2130969723, 2130969724
   };
   /**
    * Its first value also appears in attrsMain.
    */
   public static final int[] attrsGroup = new int[]{
      16842994,
      16843062,
      2130968624,
      2130969405,
      2130969611,
      2130969640,
      2130969902
   };
   public static final int[] attrsMinimal = new int[]{16843239, 2130969191, 2130969493};
   /**
    * The largest group, with 36 values: 16 smaller ones followed by 20 larger ones.
    */
   public static final int[] attrsMain = new int[]{
      16842754,
      16842765,
      16842766,
      16842994,
      16843233,
      16843238,
      16843240,
      16843241,
      16843242,
      16843243,
      16843244,
      16843245,
      16843246,
      16843491,
      16844124,
      16844129,
      2130968629,
      2130968631,
      2130968968,
      2130968971,
      2130969024,
      2130969026,
      2130969138,
      2130969166,
      2130969171,
      2130969197,
      2130969228,
      2130969239,
      2130969492,
      2130969521,
      2130969614,
      2130969632,
      2130969652,
      2130969713,
      2130969849,
      2130969925
   };
   public static final int[] attrsCompact = new int[]{16842930, 16843256, 2130969038, 2130969039};
   /**
    * The same values as attrsCompact, with attrsSingle's value appended at index 4.
    */
   public static final int[] attrsExtended = new int[]{16842930, 16843256, 2130969038, 2130969039, 2130969906};
   /**
    * A subset of attrsStyle with the fourth, fifth, ninth and tenth values left out. Indices
    * therefore differ between the two arrays for the shared values.
    */
   public static final int[] attrsBorder = new int[]{
      16843247, 16843248, 16843249, 2130968981, 2130969714, 2130969715
   };
   public static final int[] attrsBasic = new int[]{16843534, 2130969615};
   public static final int[] attrsLayout = new int[]{
      16843250,
      16843251,
      16843252,
      16843253,
      16843254,
      16843255,
      2130968974,
      2130968975,
      2130968976,
      2130968980,
      2130969478,
      2130969535
   };
   public static final int[] attrsBounds = new int[]{16843039, 16843040, 2130969393, 2130969398};
   /**
    * Holds the same ten values in the same order as attrsStyle, but it is a separate array object.
    */
   public static final int[] attrsStyleAlt = new int[]{
      16843247, 16843248, 16843249, 16843627, 16843628, 2130968981, 2130969714, 2130969715, 2130969723, 2130969724
   };
}
