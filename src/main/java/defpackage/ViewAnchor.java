package defpackage;

/**
 * The anchor ChildLayoutParams keeps; it declares no members.
 */
public class ViewAnchor {
}
