package defpackage;

import java.util.ArrayList;

public final class CollectionUtil {

    // Drops the last elements until at most max are left.
    public static void trim(ArrayList list, int max) {
        while (list.size() > max) {
            list.remove(list.size() - 1);
        }
    }
}
