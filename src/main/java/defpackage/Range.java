package defpackage;

/**
 * A range of values; JobProxy kind 10 holds two of them.
 */
public final class Range {
}
