package defpackage;

/**
 * Binds a view attribute to the theme attribute that supplies its value; only value can change
 * after construction.
 */
public final class AttrBinding {
    public int value;
    public final int attrName;

    public AttrBinding(int attrName, int value) {
        this.attrName = attrName;
        this.value = value;
    }
}
