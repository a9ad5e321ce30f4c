/*
 * Singleton one-argument function that checks its argument is a non-null InitializerScope and
 * returns a fresh InitializerResult on each call.
 */
package defpackage;

public final class InitializerFunction extends BaseLambda implements Converter {
    public static final InitializerFunction INSTANCE = new InitializerFunction(1);

    public InitializerFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object convert(Object scope) {
        Preconditions.checkNotNullParameter(((InitializerScope)scope), "$this$initializer");
        return new InitializerResult();
    }
}
