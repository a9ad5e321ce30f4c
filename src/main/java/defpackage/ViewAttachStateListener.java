/*
 * Reacts when a view is attached to a window, in one of two ways set by the constructor used. Kind
 * 0, built with a screen context, calls into the fragment. It then completes all pending
 * transitions on the parent of the fragment's options view, using the host's manager. Kind 1,
 * built with a view, unregisters itself and requests window insets again for that view. Detach
 * events are ignored.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ViewAttachStateListener implements View.OnAttachStateChangeListener
{
    public final int kind;
    public final androidx.fragment.app.adcel fragment;
    public final Object target;

    public ViewAttachStateListener(ScreenContext screenContext, androidx.fragment.app.adcel fragment)
    {
        this.kind = 0;
        this.target = screenContext;
        this.fragment = fragment;
    }

    public ViewAttachStateListener(androidx.fragment.app.adcel fragment, View view)
    {
        super();
        this.kind = 1;
        this.fragment = fragment;
        this.target = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                androidx.fragment.app.adcel fragment = this.fragment;
                Options options = fragment.ad;
                fragment.vip();
                // The parent of the options view is the container whose transitions are finished.
                TransitionRunner.getOrCreate((ViewGroup) options.view.getParent(),
                        ((ScreenContext) target).host.getManager()).completeAll();
                return;
            }
            default: {
                View targetView = (View) target;
                // Removing itself first means this listener runs only once for the view.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap cache = ViewCaches.registry;
                ViewCompatHelper.requestApplyInsets(targetView);
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}
}
