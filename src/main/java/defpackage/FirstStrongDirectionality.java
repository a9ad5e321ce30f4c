/*
 * Finds text direction from the first strong character. match scans the characters and returns 1
 * for left-to-right, 0 for right-to-left, or 2 when none is found. get always returns TRUE.
 * INSTANCE and getInstance give two separate objects.
 */
package defpackage;

public final class FirstStrongDirectionality implements HeuristicMarker, CharSequenceMatcher, EnabledSupplier {
    public static final FirstStrongDirectionality INSTANCE = new FirstStrongDirectionality();
    public static FirstStrongDirectionality instance;

    /**
     * Lazy, synchronized creation of the instance field; this object is distinct from INSTANCE.
     */
    public static synchronized FirstStrongDirectionality getInstance() {
        if (instance == null) {
            instance = new FirstStrongDirectionality();
        }
        return instance;
    }

    @Override
    public int match(int length, CharSequence str) {
        int result = 2;
        // The loop stops at the first character that sets result to something other than 2, or
        // after length characters.
        for (int i = 0; i < length && result == 2; i++) {
            byte directionality = Character.getDirectionality(str.charAt(i));
            Direction direction = DirectionConstants.DEFAULT;
            // Per java.lang.Character, these are LEFT_TO_RIGHT, EMBEDDING and OVERRIDE, which give
            // 1. RIGHT_TO_LEFT, ARABIC and the RTL embedding and override give 0. Example: for
            // "12ab" the digits give 2, so the scan continues, and 'a' gives 1.
            if (!(directionality == (byte) 0 || directionality == (byte) 14 || directionality == (byte) 15)) {
                if (directionality == (byte) 1 || directionality == (byte) 2) {
                    result = 0;
                } else if (!(directionality == (byte) 16 || directionality == (byte) 17)) {
                    result = 2;
                } else {
                    result = 0;
                }
            } else {
                result = 1;
            }
        }
        return result;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
