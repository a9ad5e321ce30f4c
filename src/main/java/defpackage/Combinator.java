/*
 * Shared two-argument function in three variants chosen by kind. Each variant casts its second
 * argument to Element, so any other type fails with ClassCastException.
 */
package defpackage;

public final class Combinator extends BaseLambda implements Visitor {
    public static final Combinator FIRST = new Combinator(0);
    public static final Combinator SECOND = new Combinator(1);
    public static final Combinator THIRD = new Combinator(2);
    public final int kind;

    public Combinator(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object a, Object b) {
        // Kind 0 returns the first argument, kind 1 checks it with Utils.checkValue and returns
        // null, and any other kind returns it cast to Inline.
        switch (this.kind) {
            case 0: {
                Element element = (Element) b;
                return a;
            }
            case 1: {
                Utils.checkValue(a);
                Element element = (Element) b;
                return null;
            }
            default: {
                Inline inline = (Inline) a;
                Element element = (Element) b;
                return inline;
            }
        }
    }
}
