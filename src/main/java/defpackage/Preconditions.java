package defpackage;

/**
 * Argument and value checks shared by the app and the library code it carries.
 */
public final class Preconditions {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullValue(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    // Logs a failure that nothing else catches.
    public static void report(String tag, Throwable error) {
        android.util.Log.e(tag, "Uncaught failure", error);
    }

    // Whether two path data arrays have the same commands with as many parameters, so one can be
    // copied into the other in place.
    public static boolean canMorph(PathNodes[] a, PathNodes[] b) {
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i].type != b[i].type || a[i].params.length != b[i].params.length) {
                return false;
            }
        }
        return true;
    }

    // A copy of path data with new nodes and parameter arrays.
    public static PathNodes[] deepCopy(PathNodes[] nodes) {
        if (nodes == null) {
            return null;
        }
        PathNodes[] copy = new PathNodes[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathNodes(nodes[i].type, nodes[i].params.clone());
        }
        return copy;
    }
}
