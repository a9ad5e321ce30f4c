/*
 * Adapts a source to Sequence according to kind: 0 asks the Iterable for a fresh iterator on each
 * call, and any other kind returns the same stored Iterator every time.
 */
package defpackage;

import java.util.Iterator;

public final class SequenceWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public SequenceWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            default:
                return (Iterator) this.source;
        }
    }
}
