/*
 * Serves two roles, chosen by the constructor. With a TextView and a viewType, it reads button or
 * check mark drawables and their tint from XML attributes, and reapplies a tint list and mode to
 * the drawable. With no arguments (viewType 2), it holds a Controller and a DrawableHierarchy, and
 * keeps the controller attached only while the holder is attached and the top drawable is visible.
 * setView, setController and refreshAttachment feed onAttach and onDetach, and each step is
 * recorded as a HolderEvent. The tint code reuses the controller, eventDispatcher and flag fields
 * as tint values and their set markers.
 */
package defpackage;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Applies tinted button or check mark drawables to a compound view, or tracks
 * the attach state of a controller and its drawable hierarchy.
 */
public final class CompoundButtonHelper {

    /**
     * A CheckedTextView or CompoundButton in tint mode and a DrawableHierarchy in holder mode;
     * each method casts it to the type it expects.
     */
    public Object view;
    /**
     * In holder mode the current Controller, handled as a Dispatcher; the tint methods cast it to
     * the ColorStateList they apply.
     */
    public Object controller;
    /**
     * In holder mode the Marker2 that records HolderEvents; the tint methods cast it to the
     * PorterDuff.Mode they apply.
     */
    public Object eventDispatcher;
    /**
     * In holder mode this is true from onAttach until onDetach, so repeated calls do nothing; the
     * tint methods read it as "tint list is set".
     */
    public boolean controllerAttached;
    /**
     * In holder mode this is one of the two conditions refreshAttachment needs; the tint methods
     * read it as "tint mode is set".
     */
    public boolean holderAttached;
    /**
     * Whether the hierarchy's top drawable is visible, as last seen by setView; a hierarchy with
     * no top drawable counts as visible.
     */
    public boolean drawableVisible;
    /**
     * 0 picks the CheckedTextView branch of loadFromAttributes and 2 the holder output of
     * toString; any other value is handled as a CompoundButton.
     */
    public final int viewType;

    /**
     * Both flags start false, so applyButtonTint and applyCheckMarkTint change nothing until a
     * tint value and its flag are set.
     */
    public CompoundButtonHelper(TextView view, int viewType) {
        this.viewType = viewType;
        this.controller = null;
        this.eventDispatcher = null;
        this.controllerAttached = false;
        this.holderAttached = false;
        this.view = view;
    }

    /**
     * drawableVisible starts true, so attaching the holder alone attaches the controller. Events
     * go to a fresh Marker2 when Marker2.enabled is set, and otherwise to the shared instance.
     */
    public CompoundButtonHelper() {
        this.viewType = 2;
        this.controllerAttached = false;
        this.holderAttached = false;
        this.drawableVisible = true;
        this.controller = null;
        this.eventDispatcher = Marker2.enabled ? new Marker2() : Marker2.sharedInstance;
    }

    public final void onAttach() {
        if (!this.controllerAttached) {
            ((Marker2)this.eventDispatcher).recordEvent(HolderEvent.ON_ATTACH_CONTROLLER);
            this.controllerAttached = true;
            Controller controller = (Controller)this.controller;
            if (controller != null) {
                Dispatcher dispatcher = (Dispatcher) controller;
                // A controller whose hierarchy is null is skipped, but the flag above already
                // marks the holder attached, so repeated onAttach calls do nothing until onDetach.
                if (dispatcher.hierarchy != null) {
                    CacheLock.isTracing();
                    if (Logger.delegate.isLoggable(2)) {
                        Logger.verboseThreeArgs(Dispatcher.TAG, "controller %x %s: onAttach: %s",
                                System.identityHashCode(dispatcher), dispatcher.id,
                                dispatcher.requestSubmitted ? "request already submitted" : "request needs submit");
                    }
                    dispatcher.eventTracker.recordEvent(HolderEvent.ON_ATTACH_CONTROLLER);
                    // Cancels any release the releaser still holds for this dispatcher, the
                    // counterpart of the queueing done in onDetach.
                    dispatcher.releaser.cancelDeferredRelease(dispatcher);
                    dispatcher.attached = true;
                    // A request is submitted only once; reattaching after a submission only marks
                    // the dispatcher attached.
                    if (!dispatcher.requestSubmitted) {
                        dispatcher.submitRequest();
                    }
                    CacheLock.isTracing();
                }
            }

        }
    }

    public final void onDetach() {
        if (this.controllerAttached) {
            ((Marker2)this.eventDispatcher).recordEvent(HolderEvent.ON_DETACH_CONTROLLER);
            this.controllerAttached = false;
            // Unlike onAttach, the dispatcher is only touched when its hierarchy is this holder's
            // view.
            if (this.isControllerForView()) {
                Dispatcher dispatcher = (Dispatcher)(Controller) this.controller;
                CacheLock.isTracing();
                if (Logger.delegate.isLoggable(2)) {
                    Logger.verboseTwoArgs(Dispatcher.TAG, "controller %x %s: onDetach",
                            System.identityHashCode(dispatcher), dispatcher.id);
                }
                dispatcher.eventTracker.recordEvent(HolderEvent.ON_DETACH_CONTROLLER);
                dispatcher.attached = false;
                DeferredReleaser releaser = dispatcher.releaser;
                releaser.getClass();
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    // on the main thread the release is queued; only the first pending one posts the runnable
                    boolean firstPending = false;
                    synchronized (releaser.lock) {
                        // A dispatcher that is already pending is not added again, and a size of 1
                        // right after the add means the list was empty before.
                        if (!releaser.pendingReleases.contains(dispatcher)) {
                            releaser.pendingReleases.add(dispatcher);
                            if (releaser.pendingReleases.size() == 1) {
                                firstPending = true;
                            }
                        }
                    }
                    if (firstPending) {
                        // Posted after the lock is released, so the handler call does not run
                        // while holding it.
                        releaser.uiHandler.post(releaser.releaseRunnable);
                    }
                } else {
                    // Off the main thread there is no queue, and the dispatcher is released at
                    // once.
                    dispatcher.release();
                }
                CacheLock.isTracing();
            }

        }
    }

    public final void refreshAttachment() {
        // Example: holder attached but top drawable hidden gives onDetach, and both true gives
        // onAttach; each returns early when already in that state.
        if (this.holderAttached && this.drawableVisible) {
            this.onAttach();
        } else {
            this.onDetach();
        }

    }

    public final void setView(DrawableHierarchy view) {
        ((Marker2)this.eventDispatcher).recordEvent(HolderEvent.ON_SET_HIERARCHY);
        // Read before this.view changes, because afterwards the comparison would be against the
        // new hierarchy.
        boolean wasControllerForView = this.isControllerForView();
        HolderDrawable oldHolder = this.getDrawableHolder();
        if (oldHolder instanceof VisibilityAwareDrawable) {
            // The old top drawable stops reporting visibility to this holder before the view is
            // swapped.
            oldHolder.visibilityCallback = null;
        }
        // Throws NullPointerException on a null view after the old callback was cleared but before
        // this.view is replaced.
        view.getClass();
        this.view = view;
        Drawable topDrawable = ((Pipeline)view).topLevelDrawable;
        boolean visible = topDrawable == null || topDrawable.isVisible();
        // A visibility change runs refreshAttachment, which can attach or detach the current
        // controller before the new hierarchy is passed to it below.
        if (this.drawableVisible != visible) {
            ((Marker2)this.eventDispatcher).recordEvent(visible ? HolderEvent.ON_DRAWABLE_SHOW : HolderEvent.ON_DRAWABLE_HIDE);
            this.drawableVisible = visible;
            this.refreshAttachment();
        }

        HolderDrawable newHolder = this.getDrawableHolder();
        if (newHolder instanceof VisibilityAwareDrawable) {
            // Registers this holder so the new top drawable can report visibility changes to it.
            newHolder.visibilityCallback = this;
        }
        // Only a controller that was using the old hierarchy is moved to the new one; a controller
        // bound elsewhere keeps its hierarchy.
        if (wasControllerForView) {
            ((HierarchyAwareController)(Controller) this.controller).setHierarchy(view);
        }

    }

    public final HolderDrawable getDrawableHolder() {
        DrawableHierarchy hierarchy = (DrawableHierarchy) this.view;
        // Returns null when no view has been set.
        return hierarchy == null ? null : ((Pipeline)hierarchy).topLevelDrawable;
    }

    /**
     * Replaces the controller, detaching and re-attaching around the change.
     *
     * @param controller the controller to be set, or null to clear it
     */
    public final void setController(Controller controller) {
        // Detaching first sends the release through the old controller, and onAttach afterwards
        // acts on the new one, so the holder's attach state is the same before and after. Example:
        // attached holder, A replaced by B: onDetach(A), A's hierarchy cleared if it was this
        // view, B given this view, onAttach(B).
        boolean wasAttached = this.controllerAttached;
        if (wasAttached) {
            this.onDetach();
        }

        // The old controller is unbound only when it points at this holder's view, so a controller
        // bound to another hierarchy is not cleared.
        if (this.isControllerForView()) {
            ((Marker2)this.eventDispatcher).recordEvent(HolderEvent.ON_CLEAR_OLD_CONTROLLER);
            ((HierarchyAwareController)(Controller) this.controller).setHierarchy(null);
        }

        this.controller = controller;
        // A null controller only records the clear; a later onAttach then sets the flag without
        // any dispatcher work.
        if (this.controller != null) {
            ((Marker2)this.eventDispatcher).recordEvent(HolderEvent.ON_SET_CONTROLLER);
            ((HierarchyAwareController)(Controller) this.controller).setHierarchy((DrawableHierarchy) this.view);
        } else {
            ((Marker2)this.eventDispatcher).recordEvent(HolderEvent.ON_CLEAR_CONTROLLER);
        }

        if (wasAttached) {
            this.onAttach();
        }

    }

    /**
     * Tells whether a controller is set and uses this holder's hierarchy.
     *
     * @return true if the controller's hierarchy is this view
     */
    public final boolean isControllerForView() {
        return this.controller != null
                && ((Dispatcher)(Controller)this.controller).hierarchy == (DrawableHierarchy)this.view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        switch(this.viewType) {
            case 0: {
                RemoteConfigDao attributes = RemoteConfigDao.obtain(((CheckedTextView) this.view).getContext(), attrs, ListPopupStyleable.CHECKED_TEXT_VIEW, defStyleAttr);
                ViewCaches.saveAttributeData((CheckedTextView) this.view, ((CheckedTextView) this.view).getContext(), ListPopupStyleable.CHECKED_TEXT_VIEW, attrs, (TypedArray) attributes.typedArray, defStyleAttr);

                try {
                    checkMark: {
                        int resourceId;
                        // Attribute index 1 is tried first; a zero resource id or a
                        // NotFoundException while loading it leads on to index 0.
                        if (attributes.hasValue(1)) {
                            resourceId = attributes.getResourceId(1, 0);
                            if (resourceId != 0) {
                                try {
                                    ((CheckedTextView) this.view).setCheckMarkDrawable(DrawableLoader.loadDrawable(((CheckedTextView) this.view).getContext(), resourceId));
                                    // Leaves the labelled block, so index 0 is not read after a
                                    // successful load.
                                    break checkMark;
                                } catch (Resources.NotFoundException ignored) {
                                    // falls back to the second attribute
                                }
                            }
                        }

                        // There is no catch here, so a missing resource at index 0 reaches the
                        // caller, after the finally block recycles the attributes.
                        if (attributes.hasValue(0)) {
                            resourceId = attributes.getResourceId(0, 0);
                            if (resourceId != 0) {
                                ((CheckedTextView) this.view).setCheckMarkDrawable(DrawableLoader.loadDrawable(((CheckedTextView) this.view).getContext(), resourceId));
                            }
                        }
                    }

                    if (attributes.hasValue(2)) {
                        ((CheckedTextView) this.view).setCheckMarkTintList(attributes.getColorStateList(2));
                    }

                    // The mode is read as an int with -1 when unset, then parsed with a null
                    // default mode.
                    if (attributes.hasValue(3)) {
                        ((CheckedTextView) this.view).setCheckMarkTintMode(ThemeAttributes.parseTintMode(attributes.getInt(3, -1), (PorterDuff.Mode)null));
                    }
                } finally {
                    // Recycled on every path, including the exceptions let through above.
                    attributes.recycle();
                }

                return;
            }
            // Every viewType except 0 lands here and treats the view as a CompoundButton, with the
            // same index 1 then index 0 order for the button drawable.
            default: {
                RemoteConfigDao attributes = RemoteConfigDao.obtain(((CompoundButton) this.view).getContext(), attrs, ListPopupStyleable.COMPOUND_BUTTON, defStyleAttr);
                ViewCaches.saveAttributeData((CompoundButton) this.view, ((CompoundButton) this.view).getContext(), ListPopupStyleable.COMPOUND_BUTTON, attrs, (TypedArray) attributes.typedArray, defStyleAttr);

                try {
                    button: {
                        int resourceId;
                        if (attributes.hasValue(1)) {
                            resourceId = attributes.getResourceId(1, 0);
                            if (resourceId != 0) {
                                try {
                                    ((CompoundButton) this.view).setButtonDrawable(DrawableLoader.loadDrawable(((CompoundButton) this.view).getContext(), resourceId));
                                    break button;
                                } catch (Resources.NotFoundException ignored) {
                                    // falls back to the second attribute
                                }
                            }
                        }

                        if (attributes.hasValue(0)) {
                            resourceId = attributes.getResourceId(0, 0);
                            if (resourceId != 0) {
                                ((CompoundButton) this.view).setButtonDrawable(DrawableLoader.loadDrawable(((CompoundButton) this.view).getContext(), resourceId));
                            }
                        }
                    }

                    if (attributes.hasValue(2)) {
                        // Tint is set through CompoundButtonTint here, while the check mark branch
                        // calls the CheckedTextView setters directly.
                        CompoundButtonTint.setButtonTintList((CompoundButton)this.view, attributes.getColorStateList(2));
                    }

                    if (attributes.hasValue(3)) {
                        CompoundButtonTint.setButtonTintMode((CompoundButton)this.view, ThemeAttributes.parseTintMode(attributes.getInt(3, -1), (PorterDuff.Mode)null));
                    }
                } finally {
                    attributes.recycle();
                }

                return;
            }
        }
    }

    public final void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonUtils.getButtonDrawable((CompoundButton)this.view);
        // Nothing happens without a drawable, or when neither tint value is flagged as set.
        if (buttonDrawable != null && (this.controllerAttached || this.holderAttached)) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            Drawable mutated = buttonDrawable.mutate();
            if (this.controllerAttached) {
                DrawableTint.setTintList(mutated, (ColorStateList)this.controller);
            }

            if (this.holderAttached) {
                DrawableTint.setTintMode(mutated, (PorterDuff.Mode)this.eventDispatcher);
            }

            // A stateful drawable is given the view's current state, so it draws that state at
            // once.
            if (mutated.isStateful()) {
                mutated.setState(((CompoundButton)this.view).getDrawableState());
            }

            ((CompoundButton)this.view).setButtonDrawable(mutated);
        }

    }

    /**
     * Same steps as applyButtonTint, applied to the CheckedTextView check mark.
     */
    public final void applyCheckMarkTint() {
        Drawable checkMarkDrawable = ((CheckedTextView)this.view).getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.controllerAttached || this.holderAttached)) {
            Drawable mutated = checkMarkDrawable.mutate();
            if (this.controllerAttached) {
                DrawableTint.setTintList(mutated, (ColorStateList)this.controller);
            }

            if (this.holderAttached) {
                DrawableTint.setTintMode(mutated, (PorterDuff.Mode)this.eventDispatcher);
            }

            if (mutated.isStateful()) {
                mutated.setState(((CheckedTextView)this.view).getDrawableState());
            }

            ((CheckedTextView)this.view).setCheckMarkDrawable(mutated);
        }

    }

    @Override
    public final String toString() {
        // Only viewType 2 prints the holder flags and recorded events; other types fall back to
        // Object.toString.
        switch(this.viewType) {
            case 2:
                ToStringBuilder helper = NodeTraverser.toStringBuilder(this);
                helper.add("controllerAttached", this.controllerAttached);
                helper.add("holderAttached", this.holderAttached);
                helper.add("drawableVisible", this.drawableVisible);
                helper.addValueNamed(((Marker2)this.eventDispatcher).events.toString(), "events");
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
