package defpackage;

/**
 * Marks the reveal states.
 */
public interface RevealMarker {}
