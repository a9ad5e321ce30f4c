package defpackage;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step of a path, applied to a {@link Path} under a transform.
 */
public abstract class PathOperation {

    public final Matrix matrix = new Matrix();

    public abstract void apply(Matrix xform, Path path);
}
