/*
 * Runs a SqlQuery on a DatabaseConnection, passing null as the second argument.
 */
package defpackage;

import android.database.Cursor;

public final class ku611u65bu65b {
    public static Cursor protected__2(DatabaseConnection database, SqlQuery query) {
        return database.query(query, null);
    }
}
