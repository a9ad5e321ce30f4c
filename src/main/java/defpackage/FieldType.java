/*
 * Enum of field types whose fixed numbers pass through the ItemCounter interface and back through
 * fromNumber.
 */
package defpackage;

/**
 * Each constant carries a fixed number from 1 to 18. count reports that number and fromNumber
 * accepts it, not ordinal(), so reordering constants is harmless but changing a number is not.
 */
public enum FieldType implements ItemCounter {
    TYPE_DOUBLE(1),
    TYPE_FLOAT(2),
    TYPE_INT64(3),
    TYPE_UINT64(4),
    TYPE_INT32(5),
    TYPE_FIXED64(6),
    TYPE_FIXED32(7),
    TYPE_BOOL(8),
    TYPE_STRING(9),
    TYPE_GROUP(10),
    TYPE_MESSAGE(11),
    TYPE_BYTES(12),
    TYPE_UINT32(13),
    TYPE_ENUM(14),
    TYPE_SFIXED32(15),
    TYPE_SFIXED64(16),
    TYPE_SINT32(17),
    TYPE_SINT64(18);
    
    /**
     * Set from each constant's declaration; being public, it can be read directly as well as
     * through count.
     */
    public final int value;

    static {
        values();
    }

    private FieldType(int value) {
        this.value = value;
    }

    /**
     * Any number outside 1 to 18, including 0 and negatives, yields null rather than an exception,
     * so callers must null-check the result.
     */
    public static FieldType fromNumber(int number) {
        switch (number) {
            case 1:
                return TYPE_DOUBLE;
            case 2:
                return TYPE_FLOAT;
            case 3:
                return TYPE_INT64;
            case 4:
                return TYPE_UINT64;
            case 5:
                return TYPE_INT32;
            case 6:
                return TYPE_FIXED64;
            case 7:
                return TYPE_FIXED32;
            case 8:
                return TYPE_BOOL;
            case 9:
                return TYPE_STRING;
            case 10:
                return TYPE_GROUP;
            case 11:
                return TYPE_MESSAGE;
            case 12:
                return TYPE_BYTES;
            case 13:
                return TYPE_UINT32;
            case 14:
                return TYPE_ENUM;
            case 15:
                return TYPE_SFIXED32;
            case 16:
                return TYPE_SFIXED64;
            case 17:
                return TYPE_SINT32;
            case 18:
                return TYPE_SINT64;
            default:
                return null;
        }
    }

    /**
     * Returns the fixed number, so ItemCounter users see 9 for TYPE_STRING rather than its ordinal
     * 8.
     */
    @Override
    public final int count() {
        return this.value;
    }
}
