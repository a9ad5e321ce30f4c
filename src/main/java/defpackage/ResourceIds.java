/*
 * Holds two static int tables that other code reads by index. Both are in ascending order, and
 * styleableAttrs is themeAttrs with two additional values, so the same entry can sit at a
 * different index in each.
 */
package defpackage;

public abstract class ResourceIds {
    /**
     * 31 entries, filled in the static initializer; for example index 1 here holds the value at
     * index 0 of themeAttrs.
     */
    public static final int[] styleableAttrs;
    /**
     * 29 entries; it lacks the values at indices 0 and 2 of styleableAttrs.
     */
    public static final int[] themeAttrs = {2130968621, 2130968661, 2130969078, 2130969079, 2130969080, 2130969496, 2130969524, 2130969525, 2130969550, 2130969553, 2130969554, 2130969555, 2130969579, 2130969580, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969910};

    static {
        int[] iArr = new int[31];
        iArr[0] = 2130968620;
        iArr[1] = 2130968621;
        iArr[2] = 2130968622;
        iArr[3] = 2130968661;
        iArr[4] = 2130969078;
        iArr[5] = 2130969079;
        iArr[6] = 2130969080;
        iArr[7] = 2130969496;
        iArr[8] = 2130969524;
        iArr[9] = 2130969525;
        iArr[10] = 2130969550;
        iArr[11] = 2130969553;
        iArr[12] = 2130969554;
        iArr[13] = 2130969555;
        iArr[14] = 2130969579;
        iArr[15] = 2130969580;
        iArr[16] = 2130969585;
        iArr[17] = 2130969586;
        iArr[18] = 2130969587;
        iArr[19] = 2130969588;
        iArr[20] = 2130969589;
        iArr[21] = 2130969591;
        iArr[22] = 2130969592;
        iArr[23] = 2130969593;
        iArr[24] = 2130969594;
        iArr[25] = 2130969595;
        iArr[26] = 2130969596;
        iArr[27] = 2130969597;
        iArr[28] = 2130969598;
        iArr[29] = 2130969599;
        iArr[30] = 2130969910;
        styleableAttrs = iArr;
    }
}
