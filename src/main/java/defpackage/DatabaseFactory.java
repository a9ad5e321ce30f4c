package defpackage;

import android.content.Context;

public final class DatabaseFactory {
    // klass is the abstract database; build() creates its generated "_Impl" subclass.
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
