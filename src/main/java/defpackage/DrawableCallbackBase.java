/*
 * Abstract Drawable that is also a Drawable.Callback; subclasses implement onDrawable.
 */
package defpackage;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallbackBase
extends Drawable
implements Drawable.Callback,
EmptyMarker4 {
    public abstract void onDrawable(Drawable drawable);
}
