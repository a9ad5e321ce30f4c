/*
 * Finds a cursor column's index by name; an absent column throws IllegalArgumentException.
 */
package defpackage;

import android.database.Cursor;

public final class CursorUtils {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
