/*
 * Moves a view up and down while window insets animate. translate walks the running animations and
 * takes the first one whose type mask has bit 8 set. It sets the target view's translationY from
 * baseOffset, 0 and that animation's fraction.
 */
package defpackage;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class OverlayTranslator {
    public Object source;
    public Object target;
    public int direction;
    public int baseOffset;
    public int extraOffset;
    public int[] offsets;

    public final void translate(BindResult insets, List list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            InsetsAnimation animation = (InsetsAnimation) iterator.next();
            // Only the first animation that covers inset type 8 moves the view
            if ((animation.details.getTypeMask() & 8) != 0) {
                int i = this.baseOffset;
                float interpolatedOffset = UiUtils.lerp(i, 0, animation.details.getFraction());
                // target must be a View, or the cast throws ClassCastException.
                View view = (View) this.target;
                view.setTranslationY(interpolatedOffset);
                // Once one animation has matched, later ones in the list are ignored; if none
                // match, the view is left unchanged.
                return;
            }
        }
    }
}
