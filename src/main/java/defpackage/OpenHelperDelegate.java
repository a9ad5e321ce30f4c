package defpackage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Open-helper callback of a database: a new file gets the tables of the schema. The identity
 * hashes are not kept; the schema version alone tells an old file from a current one.
 */
public final class OpenHelperDelegate extends AdFormat {
    public final SchemaMigration schema;

    public OpenHelperDelegate(DatabaseBuilderContext configuration, SchemaMigration schema, String identityHash, String legacyHash) {
        super(schema.version);
        this.schema = schema;
    }

    public final void onCreate(SQLiteDatabase db) {
        schema.createAllTables(db);
    }

    // No migrations are registered, so a file of an older version can't be opened.
    public final void onUpgrade(int oldVersion, int newVersion) {
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
    }
}
