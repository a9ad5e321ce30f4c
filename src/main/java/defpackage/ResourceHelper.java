package defpackage;

import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ResourceHelper {
    // An immutable list of the one element.
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
