package defpackage;

/**
 * Supplies a value on demand.
 */
public interface EnabledSupplier {
    Object get();
}
