/*
 * Pairs the info taken from a Builder4 with a new ObjectPool2 constructed with 10.
 */
package defpackage;

public final class ConfigHolder {
    public final CollectionInfoHolder info;
    public final ObjectPool2 pool;

    public ConfigHolder(Builder4 builder) {
        this.pool = new ObjectPool2(10);
        this.info = builder.info;
    }
}
