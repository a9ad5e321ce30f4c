package defpackage;

/**
 * A unique placeholder object, known by its name.
 */
public final class NamedMarker {
    public final int id;
    public final String name;

    public NamedMarker(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
