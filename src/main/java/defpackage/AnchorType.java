package defpackage;

/**
 * An easing curve: its value and its slope at x.
 */
public abstract class AnchorType {
    public abstract double value(double x);

    public abstract double derivative(double x);
}
