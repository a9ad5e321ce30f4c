package defpackage;

/**
 * A reference to an object that must be closed once no longer used.
 */
public class ClosableResource {
    public Object reference;

    public Object getReference() {
        return reference;
    }
}
