package defpackage;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A {@link PathOperation} which represents a line to a coordinate.
 */
public final class LineToPathOperation extends PathOperation {

    public float y;
    public float x;

    @Override
    public final void apply(Matrix xform, Path path) {
        // this.matrix is scratch space overwritten on each call.
        Matrix inverse = this.matrix;
        xform.invert(inverse);
        // The path is moved into local space, the line is added at local (x, y), and then the path
        // is moved back.
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(xform);
    }
}
