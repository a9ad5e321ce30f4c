/*
 * Implements TransitionProvider on android.transition, casting each Object argument to Transition
 * or TransitionSet. It builds and merges sets, sets epicenters, attaches listeners and manages
 * targets. addTargets and replaceTargets recurse through nested sets and change only leaf
 * transitions that have no id, name or type filters. setTargets and setTargetsWithDescendants
 * reset a set's own target list before calling those helpers.
 */
package defpackage;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends TransitionProvider {

    /**
     * True when the transition selects views by id, name or type. The target helpers leave such
     * transitions untouched.
     */
    public static boolean hasTargetFilters(Transition transition) {
        return !isEmpty(transition.getTargetIds()) || !isEmpty(transition.getTargetNames()) || !isEmpty(transition.getTargetTypes());
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    @Override
    public void addTarget(View view, Object transition) {
        // A null transition is ignored.
        if (transition != null) {
            ((Transition) transition).addTarget(view);
        }
    }

    @Override
    public void addCompletionListener(Object obj, BaseConfig baseConfig, Runnable runnable) {
        ((Transition) obj).addListener(new RunnableTransitionListener(runnable));
    }

    @Override
    public void setEpicenter(View view, Object transition) {
        // The epicenter is the view's on-screen bounds. A null view leaves the epicenter
        // unchanged.
        if (view != null) {
            Transition transition1 = (Transition) transition;
            Rect rect = new Rect();
            getBoundsOnScreen(view, rect);
            transition1.setEpicenterCallback(new RectEpicenterCallback(rect, 0));
        }
    }

    @Override
    public Object wrapTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        // Returns obj inside a new TransitionSet; null stays null.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    @Override
    public void addVisibilityListener(Object obj, View view, ArrayList<View> arrayList) {
        ((Transition) obj).addListener(new VisibilityTransitionListener(view, arrayList));
    }

    @Override
    public void setEpicenterRect(Object obj, Rect rect) {
        if (obj != null) {
            ((Transition) obj).setEpicenterCallback(new RectEpicenterCallback(rect, 1));
        }
    }

    /**
     * Swaps one view list for another on every leaf whose targets are exactly the old list, in any
     * order: targets [A, B] with old [B, A] and new [C] become [C]. New views are added before old
     * ones are removed, so a view present in both lists ends up removed. A null new list only
     * removes.
     */
    public void replaceTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
        } else if (!hasTargetFilters(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == arrayList.size() && (targets.containsAll(arrayList))) {
                int size = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget(arrayList2.get(i2));
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget(arrayList.get(size2));
                }
            }
        }
    }

    @Override
    public Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        // When both of the first two are present they play one after the other (ordering 1 is
        // sequential); otherwise whichever is non-null is used. A third transition joins them in
        // an outer set with the default together ordering, so A, B and C give a set of [A then B,
        // C].
        if (transition == null || transition2 == null) {
            if (transition != null) {
                transition2 = transition;
            } else if (transition2 == null) {
                transition2 = null;
            }
        } else {
            transition2 = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        }
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition2 != null) {
                transitionSet.addTransition(transition2);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        }
        return transition2;
    }

    @Override
    public void addValuesListener(Object obj, final Object obj2, final ArrayList<View> arrayList, final Object obj3, final ArrayList<View> arrayList2, final Object obj4, final ArrayList<View> arrayList3) {
        ((Transition) obj).addListener(new TransitionValuesListener(this, obj2, arrayList, obj3, arrayList2, obj4, arrayList3));
    }

    @Override
    public void setTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        // A null set is ignored. Otherwise the set's own targets become exactly the new list, and
        // the nested transitions then have the old views replaced.
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            replaceTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public Object createTransitionSet(Object obj, Object obj2, Object obj3) {
        // Null arguments are skipped, so three nulls give an empty set.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        if (obj2 != null) {
            transitionSet.addTransition((Transition) obj2);
        }
        if (obj3 != null) {
            transitionSet.addTransition((Transition) obj3);
        }
        return transitionSet;
    }

    @Override
    public void setTargetsWithDescendants(Object obj, View view, ArrayList<View> arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        // The set's targets become the descendants that addDescendantTargets gathers for each
        // listed view, plus view itself. view is also appended to the caller's list, which then
        // goes to addTargets for the child transitions.
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            addDescendantTargets(arrayList.get(i), targets);
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override
    public void addTargets(Object transition, ArrayList<View> views) {
        if (transition == null) {
            return;
        }
        // A null transition is ignored. Leaves that already have targets or filters keep them, so
        // only untargeted leaves receive the views.
        if (transition instanceof TransitionSet) {
            TransitionSet ts = (TransitionSet) transition;
            int numTransitions = ts.getTransitionCount();
            for (int i = 0; i < numTransitions; ++i) {
                Transition child = ts.getTransitionAt(i);
                addTargets(child, views);
            }
        } else if (!hasTargetFilters((Transition) transition) && isEmpty(((Transition) transition).getTargets())) {
            int numViews = views.size();
            for (int i = 0; i < numViews; ++i) {
                ((Transition) transition).addTarget(views.get(i));
            }
        }
    }

    @Override
    public Object cloneTransition(Object transition) {
        // null stays null; otherwise a clone is returned.
        return transition != null ? ((Transition)transition).clone() : null;
    }

    @Override
    public boolean isTransition(Object transition) {
        return (transition instanceof Transition);
    }
}
