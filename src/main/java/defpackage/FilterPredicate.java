/*
 * A Predicate that delegates to node.popState with its depth and a kind of 1.
 */
package defpackage;

import java.util.ArrayList;

public final class FilterPredicate implements Predicate {
    public final int depth;
    public final int kind = 1;
    public final Node node;

    public FilterPredicate(Node node, int i) {
        this.node = node;
        this.depth = i;
    }

    @Override
    public final boolean adcel(ArrayList arrayList, ArrayList arrayList2) {
        // When depth is negative, returns false if node.pro exists and its mopub().popImmediate()
        // returns true.
        if (this.node.pro != null && this.depth < 0 && this.node.pro.mopub().popImmediate()) {
            return false;
        }
        return this.node.popState(arrayList, arrayList2, this.depth, this.kind);
    }
}
