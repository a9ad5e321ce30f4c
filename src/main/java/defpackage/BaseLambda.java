package defpackage;

/**
 * Base of the function objects, holding how many arguments they take.
 */
public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
