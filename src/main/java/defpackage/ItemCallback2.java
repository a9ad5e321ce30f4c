package defpackage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper of a database file: the callback in the configuration creates the schema of a new
 * file and handles a version change.
 */
public final class ItemCallback2 extends SQLiteOpenHelper {
    public final OpenHelperDelegate callback;

    public ItemCallback2(AdConfig5 config) {
        super(config.context, config.unitId, null, config.adFormat.version);
        this.callback = (OpenHelperDelegate) config.adFormat;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(oldVersion, newVersion);
    }
}
