/*
 * Holds an atomic reference and a list together in one immutable pair; the constructor sets both
 * final fields once.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicListPair {
    public final AtomicReference reference;
    public final List list;
    public AtomicListPair(AtomicReference atomicReference, ArrayList arrayList) {
        this.reference = atomicReference;
        this.list = arrayList;
    }
}
