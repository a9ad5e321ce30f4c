package defpackage;

/**
 * Version of the table-observer bookkeeping.
 */
public final class ServiceConstants {
    public static int version;
}
