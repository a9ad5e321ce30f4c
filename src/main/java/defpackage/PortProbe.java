package defpackage;

/**
 * A pair: for the beta login, the app (first) and the reference to its dialog (second); as an
 * inset extension, the extensions it combines (first) and their extra insets (second).
 */
public final class PortProbe implements InsetExtension {
    public final Object first;
    public final Object second;

    public PortProbe(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
