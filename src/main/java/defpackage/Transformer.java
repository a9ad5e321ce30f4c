package defpackage;

/**
 * How a fragment transition moves the two views; the default slides the front one.
 */
public interface Transformer {
}
