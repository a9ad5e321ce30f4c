/*
 * Supplies a chip view's outline by copying it from the chip's shape drawable.
 */
package defpackage;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Provides the outline of a chip from its drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        ChipShapeDrawable background = chip.chipDrawable;
        if (background != null) {
            background.getOutline(outline);
        } else {
            // With no drawable, the outline is made fully transparent, so the view casts no shadow
            // from it.
            outline.setAlpha(0f);
        }
    }
}
