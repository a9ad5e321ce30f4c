package defpackage;

/**
 * Listener a PointsHolder keeps; it declares no members.
 */
public interface PointsListener {
}
