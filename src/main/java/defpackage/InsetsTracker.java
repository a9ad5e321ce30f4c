package defpackage;

/**
 * Inset extension of a tab's fragment host; kind says which bars it follows.
 */
public final class InsetsTracker implements InsetExtension {
    public final int kind;

    public InsetsTracker(int kind) {
        this.kind = kind;
    }
}
