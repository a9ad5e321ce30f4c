package defpackage;

/**
 * The value a ProgressController animates.
 */
public class SpringValueHolder {
    public float value;
}
