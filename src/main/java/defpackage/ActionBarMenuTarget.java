package defpackage;

/**
 * The action bar menu target a MenuActionListener is told of; it declares no members.
 */
public interface ActionBarMenuTarget {
}
