/*
 * Transition listener that, when the transition starts, passes each non-null stored object and its
 * list to TransitionImpl.replaceTargets with a null third argument. It removes itself when the
 * transition ends, and ignores pause, resume and cancel.
 */
package defpackage;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionValuesListener implements Transition.TransitionListener {
    public final TransitionImpl impl;
    public final Object startValue;
    public final ArrayList startValues;
    public final Object endValue;
    public final ArrayList endValues;
    public final Object middleValue;
    public final ArrayList middleValues;


    public TransitionValuesListener(TransitionImpl impl, Object startValue, ArrayList startValues, Object endValue, ArrayList endValues, Object middleValue, ArrayList middleValues) {
        this.impl = impl;
        this.startValue = startValue;
        this.startValues = startValues;
        this.endValue = endValue;
        this.endValues = endValues;
        this.middleValue = middleValue;
        this.middleValues = middleValues;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself here means a reused transition will not repeat the start-time
        // replacements on a later run.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionImpl bcTransition = this.impl;
        Object obj = this.startValue;
        // Each of the three objects is optional. A null one skips its call, so only the objects
        // provided have their targets replaced, in start, end, middle order.
        if (obj != null) {
            bcTransition.replaceTargets(obj, startValues, null);
        }
        Object obj2 = this.endValue;
        if (obj2 != null) {
            bcTransition.replaceTargets(obj2, endValues, null);
        }
        Object obj3 = this.middleValue;
        if (obj3 != null) {
            bcTransition.replaceTargets(obj3, middleValues, null);
        }
    }
}
