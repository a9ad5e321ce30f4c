/*
 * Appends every element of a source list to the given ArrayList, after checking through
 * Preconditions that the source is not null.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;

public abstract class ListUtils extends CollectionBase {
    public static void addAllTo(List elements, ArrayList list) {
        Preconditions.checkNotNullParameter(elements, "elements");
        list.addAll(elements);
    }
}
