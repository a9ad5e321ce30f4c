/*
 * ProgressDrawable built from a ShapeBuilder whose isStateful always returns true; all other
 * behaviour is inherited.
 */
package defpackage;

public final class StatefulDrawable extends ProgressDrawable {
    public StatefulDrawable(ShapeBuilder shapeBuilder) {
        super(shapeBuilder);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
