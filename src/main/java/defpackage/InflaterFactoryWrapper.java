/*
 * LayoutInflater factory that first looks a view's tag up in the shared LayoutThemer.constructors
 * registry. When the tag is found, it builds the view by calling that constructor with the Context
 * and AttributeSet. Tags not in the registry go unchanged to the wrapped factory. Both
 * onCreateView overloads follow the same path and differ only in whether a parent view is passed
 * on.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public final class InflaterFactoryWrapper implements LayoutInflater.Factory2 {
    public final LayoutInflater.Factory2 factory;

    public InflaterFactoryWrapper(LayoutInflater.Factory2 factory2) {
        this.factory = factory2;
    }

    @Override
    public final View onCreateView(View view, String string, Context context, AttributeSet attributeSet) {
        HashMap hashMap = LayoutThemer.constructors;
        if (hashMap.containsKey(string)) {
            try {
                View view2 = (View)((Constructor)hashMap.get(string)).newInstance(new Object[]{context, attributeSet});
                return view2;
            }
            catch (Exception exception) {
                // Reflection failures, including exceptions thrown inside the view constructor,
                // are rethrown unchecked because onCreateView declares no checked exceptions.
                throw new RuntimeException(exception);
            }
        }
        return this.factory.onCreateView(view, string, context, attributeSet);
    }

    @Override
    public final View onCreateView(String string, Context context, AttributeSet attributeSet) {
        HashMap hashMap = LayoutThemer.constructors;
        if (hashMap.containsKey(string)) {
            try {
                View view = (View)((Constructor)hashMap.get(string)).newInstance(new Object[]{context, attributeSet});
                return view;
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
        return this.factory.onCreateView(string, context, attributeSet);
    }
}
