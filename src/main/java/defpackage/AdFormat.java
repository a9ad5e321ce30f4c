package defpackage;

/**
 * Base of an open-helper callback, whose version is the schema version, and of the carousel's
 * scroll offsets, which pass their orientation.
 */
public abstract class AdFormat {
    public final int version;

    public AdFormat(int version) {
        this.version = version;
    }
}
