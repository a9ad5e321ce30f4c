package defpackage;

import android.content.Context;

/**
 * What a database needs to create its open helper.
 */
public final class DatabaseBuilderContext {
    public final Context context;
    public final String name;
    public final ResultTransformer openHelperFactory;

    public DatabaseBuilderContext(Context context, String name, ResultTransformer openHelperFactory) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
    }
}
