/*
 * Applies a transformed progress value to a view. A GraphView gets it directly, and any other view
 * is tried through a reflective public setProgress(float). A failed method lookup stops reflection
 * for this applier from then on.
 */
package defpackage;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewSpline extends ViewPropertyApplier {
    /**
     * Set once getMethod finds no match and never reset, so later calls skip every view that is
     * not a GraphView.
     */
    public boolean reflectionFailed;

    @Override
    public final void setViewProgress(View view, float f) {
        if (view instanceof GraphView) {
            ((GraphView) view).setProgress(transform(f));
        } else if (!this.reflectionFailed) {
            Method method = null;
            try {
                // The lookup repeats on every call and finds only public methods, inherited ones
                // included.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException unused) {
                this.reflectionFailed = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, Float.valueOf(transform(f)));
                } catch (IllegalAccessException e) {
                    Log.e("ViewSpline", "unable to setProgress", e);
                } catch (InvocationTargetException e2) {
                    Log.e("ViewSpline", "unable to setProgress", e2);
                }
            }
        }
    }
}
