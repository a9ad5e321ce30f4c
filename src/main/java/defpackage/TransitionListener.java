package defpackage;

/**
 * Hears the fragment transitions of a FragmentHost.
 */
public interface TransitionListener {
}
