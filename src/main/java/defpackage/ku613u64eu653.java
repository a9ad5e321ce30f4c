/*
 * Looks up a cursor column's index by name and throws when the column is absent.
 */
package defpackage;

import android.database.Cursor;

public final class ku613u64eu653 {
    public static int ads(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
