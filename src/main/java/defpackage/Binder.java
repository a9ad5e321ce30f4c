package defpackage;

/**
 * Receives each new value of an observed androidx.lifecycle.smaato.
 */
public interface Binder {
    void bind(Object value);
}
