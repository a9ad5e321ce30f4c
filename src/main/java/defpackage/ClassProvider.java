package defpackage;

/**
 * Supplies a Class object through getTargetClass; the raw type is unchecked.
 */
public interface ClassProvider {

    /**
     * Returns a {@link Class} object.
     */
    Class getTargetClass();
}
