/*
 * An immutable field descriptor holding a name, a label and a FileContext. ad() returns name,
 * tapsense() returns label, and subs() reads the context's purchase field on each call.
 */
package defpackage;

public final class NamedValue extends FieldDescriptorBase {
    public final FileContext context;
    public final String name;
    public final String label;

    /**
     * The constructor takes label before name.
     */
    public NamedValue(String label, String name, FileContext fileContext) {
        this.context = fileContext;
        this.name = name;
        this.label = label;
    }

    @Override
    public final String ad() {
        return this.name;
    }

    @Override
    public final FileContext smaato() {
        return this.context;
    }

    @Override
    public final BaseSnapshot subs() {
        return this.context.purchase;
    }

    @Override
    public final String tapsense() {
        return this.label;
    }
}
