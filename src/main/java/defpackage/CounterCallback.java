/*
 * One callback class with two roles, fixed by which constructor ran; each callback casts target to
 * the type that matches kind. For kind 0, count tallies finished entries and done makes the start
 * notification fire once per round. For kind 1, count stores a visibility to apply at the end, and
 * done records that smaato was called.
 */
package defpackage;

import android.view.View;

// kind 0 counts finished animations of a set, kind 1 toggles a view's visibility.
public final class CounterCallback extends ku617u659u611 {
    public final int kind;
    public boolean done;


    public int count;

    public final Object target;

    public CounterCallback(ku612u613u61a adReference) {
        this.kind = 0;
        this.target = adReference;
        this.done = false;
        this.count = 0;
    }

    @Override
    public final void smaato(View adView) {
        if (this.kind != 1) {
            return;
        }
        this.done = true;
    }

    @Override
    public final void ad() {
        switch (this.kind) {
            case 0:
                // done blocks repeat start notifications until adcel resets it after the last
                // entry finishes.
                if (!this.done) {
                    this.done = true;
                    ku612u613u61a adReference = (ku612u613u61a) this.target;
                    ku611u615u65b listener = adReference.tapsense;
                    if (listener != null) {
                        listener.ad();
                    }
                    break;
                }
                break;
            // Kind 1 shows the container's view at once; 0 is View.VISIBLE.
            default:
                ((ku616u61au65b) this.target).adcel.setVisibility(0);
                break;
        }
    }

    @Override
    public final void adcel() {
        switch (this.kind) {
            case 0:
                int countAds = this.count + 1;
                this.count = countAds;
                ku612u613u61a adReference = (ku612u613u61a) this.target;
                // Example: with three entries in adcel, the third call reaches 3, notifies the
                // listener, then resets count, done and subs so the next round starts from zero.
                if (countAds == adReference.adcel.size()) {
                    ku611u615u65b listener = adReference.tapsense;
                    if (listener != null) {
                        listener.adcel();
                    }
                    this.count = 0;
                    this.done = false;
                    adReference.subs = false;
                    break;
                }
                break;
            default:
                // The stored visibility is applied only if smaato has not run first.
                if (!this.done) {
                    ((ku616u61au65b) this.target).adcel.setVisibility(this.count);
                    break;
                }
                break;
        }
    }

    /**
     * In this role count is reused to hold the visibility value applied later by adcel.
     */
    public CounterCallback(ku616u61au65b placementContainer, int preRenderableVisibility) {
        this.kind = 1;
        this.target = placementContainer;
        this.count = preRenderableVisibility;
        this.done = false;
    }

}
