package defpackage;

/**
 * A network fetch's expected size in bytes (adUnitId), which sizes its buffer.
 */
public final class AdListener {
    public int adUnitId;
}
