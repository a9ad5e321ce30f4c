package defpackage;

/**
 * Collects the settings a ConfigHolder is built from.
 */
public final class Builder4 {
    public CollectionInfoHolder info;
}
