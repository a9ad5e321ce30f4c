package defpackage;

import android.content.Context;

public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /**
     * Creates klass's "_Impl" subclass and its open helper over the platform SQLiteOpenHelper. The
     * file is opened on the first query or transaction.
     */
    public final DatabaseConnection build() {
        DatabaseConnection database;
        try {
            database = (DatabaseConnection) Class.forName(klass.getName() + "_Impl").newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
        }
        database.allowMainThreadQueries = allowMainThreadQueries;
        database.openHelper = database.createOpenHelper(new DatabaseBuilderContext(context, name, ItemCallback2::new));
        return database;
    }
}
