/*
 * Creates the beta_apps and subscriptions tables, each only when absent, so createAllTables can
 * run again without failing; version is the only constructor argument kept.
 */
package defpackage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of FlexDatabase: its version and its tables.
 */
public final class SchemaMigration {
    public final int version;

    public SchemaMigration(DatabaseConnection database, int version, int kind) {
        this.version = version;
    }

    public final void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS beta_apps (id INTEGER PRIMARY KEY NOT NULL, title TEXT, developer TEXT, accessToken TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS subscriptions (id INTEGER PRIMARY KEY NOT NULL)");
    }
}
