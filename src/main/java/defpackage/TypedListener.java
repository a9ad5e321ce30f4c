package defpackage;

import android.view.View;

/**
 * Passes values on only to views of the given class.
 */
public final class TypedListener implements SparseListRegistry {
    public final Class cls;
    public final SparseListRegistry listener;

    public TypedListener(Class cls, SparseListRegistry listener) {
        this.cls = cls;
        this.listener = listener;
    }

    @Override
    public void bind(View v, int p) {
        if (cls.isInstance(v)) listener.bind(v, p);
    }
}
