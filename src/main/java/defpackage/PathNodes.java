package defpackage;

/**
 * One command of vector path data: its letter and its parameters.
 */
public final class PathNodes {
    public char type;
    public final float[] params;

    public PathNodes(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
