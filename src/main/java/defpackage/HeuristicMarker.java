package defpackage;

/**
 * Marks a text-direction heuristic such as FirstStrongDirectionality; it declares no members.
 */
public interface HeuristicMarker {
}
