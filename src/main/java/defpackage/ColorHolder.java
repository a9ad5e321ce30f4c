package defpackage;

/**
 * Base of the holders of a default slot value.
 */
public abstract class ColorHolder {
}
