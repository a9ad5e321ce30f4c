/*
 * Stores the converted animated value in values[0], then passes the whole array to
 * DrawableLoader.applyValues for the view.
 */
package defpackage;

import android.view.View;

public final class FloatArrayTransform extends AnimationProperty {
    public float[] values;

    @Override // defpackage.AnimationProperty
    public final void applyValue(View view, float f) {
        float[] fArr = this.values;
        fArr[0] = convert(f);
        DrawableLoader.applyValues(null, view, this.values);
    }
}
