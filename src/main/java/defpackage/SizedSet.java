/*
 * Abstract set whose size() always delegates to computeSize, which subclasses supply.
 */
package defpackage;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set {

    // Abstract method
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
