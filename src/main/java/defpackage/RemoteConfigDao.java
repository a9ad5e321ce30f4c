package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * The subscriptions DAO (db, insertAdapter, deleteAdapter). The same class is a fragment's view-model
 * provider (db holds the store, insertAdapter the factory), a view's styled attributes (typedArray)
 * and a swipe transition between two fragments (transformer).
 */
public class RemoteConfigDao {
    public Object db;
    public Object insertAdapter;
    public Object deleteAdapter;
    public TypedArray typedArray;
    public Object transformer;
    public Object target;

    // Kind 0, the only DAO kind: rows of subscriptions.
    public RemoteConfigDao(DatabaseConnection db, int kind) {
        this.db = db;
        this.insertAdapter = new Marker2(db, 1);
        this.deleteAdapter = new DeletionAdapter(this, db, 0);
    }

    public RemoteConfigDao(CloseableRegistry store, Object factory) {
        this.db = store;
        this.insertAdapter = factory;
    }

    /** As a view-model provider: the store's model of this class, made by the factory on first use. */
    public final Object get(Class type) {
        CloseableRegistry store = (CloseableRegistry) db;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
        Object model = store.closeables.get(key);
        if (!type.isInstance(model)) {
            model = ((RemoteConfigDaoFactory) insertAdapter).create(type);
            store.closeables.put(key, model);
        }
        return model;
    }

    public RemoteConfigDao(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public RemoteConfigDao(Object from, Object to, Object transformer, int flags, int progress) {
        this.target = to;
        this.transformer = transformer;
    }

    public static RemoteConfigDao obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new RemoteConfigDao(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public final boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public final int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public final int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public final ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    public final void recycle() {
        typedArray.recycle();
    }
}
