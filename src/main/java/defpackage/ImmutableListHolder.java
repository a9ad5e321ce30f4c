/*
 * Builds the static entries list once, when the class loads, from AdLoader2.elements(). The
 * sequence is wrapped in a OnceSequence unless it already is one.
 */
package defpackage;

import java.util.Iterator;
import java.util.List;

public abstract class ImmutableListHolder {
    public static final List entries;

    static {
        Iterator iterator = AdLoader2.elements();
        SequenceWrapper wrapper = new SequenceWrapper(1, iterator);
        ElementSequence sequence = wrapper;
        // the sequence may be iterated only once
        entries = SequenceUtils.toList(!(sequence instanceof OnceSequence) ? new OnceSequence(wrapper) : sequence);
    }
}
