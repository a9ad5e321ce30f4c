/*
 * Collects typed entries in four pools (int, float, string, boolean), each made of a type array, a
 * value array and a count of used slots. Each add method appends at its count and doubles both
 * arrays when full; for example, a capacity of 4 grows to 8 on the fifth add. The arrays are not
 * allocated here, so they must be set with a nonzero length before the first add.
 */
package defpackage;

import java.util.Arrays;

public final class PathBuilder {
    public int intCount;
    public int[] intTypes;
    public int boolCount;
    public int stringCount;
    public String[] stringValues;
    public int[] stringTypes;
    public int[] boolTypes;
    public int[] intValues;
    public int floatCount;
    public float[] floatValues;
    public int[] floatTypes;
    public boolean[] boolValues;

    public final void addBoolean(int type, boolean value) {
        int count = this.boolCount;
        int[] types = this.boolTypes;
        // Types and values are resized together so both keep the same length and share one index.
        if (count >= types.length) {
            this.boolTypes = Arrays.copyOf(types, types.length * 2);
            boolean[] values = this.boolValues;
            this.boolValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.boolCount;
        this.boolTypes[index] = type;
        boolean[] values = this.boolValues;
        this.boolCount = index + 1;
        values[index] = value;
    }

    public final void addFloat(int type, float value) {
        int count = this.floatCount;
        int[] types = this.floatTypes;
        if (count >= types.length) {
            this.floatTypes = Arrays.copyOf(types, types.length * 2);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.floatCount;
        this.floatTypes[index] = type;
        float[] values = this.floatValues;
        this.floatCount = index + 1;
        values[index] = value;
    }

    public final void addInt(int type, int value) {
        int count = this.intCount;
        int[] types = this.intTypes;
        if (count >= types.length) {
            this.intTypes = Arrays.copyOf(types, types.length * 2);
            int[] values = this.intValues;
            this.intValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.intCount;
        this.intTypes[index] = type;
        int[] values = this.intValues;
        this.intCount = index + 1;
        values[index] = value;
    }

    /**
     * The argument order here is value then type, unlike the other add methods.
     */
    public final void addString(String value, int type) {
        int count = this.stringCount;
        int[] types = this.stringTypes;
        if (count >= types.length) {
            this.stringTypes = Arrays.copyOf(types, types.length * 2);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.stringCount;
        this.stringTypes[index] = type;
        String[] values = this.stringValues;
        this.stringCount = index + 1;
        values[index] = value;
    }
}
