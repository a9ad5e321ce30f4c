package defpackage;

/**
 * The group image request listeners and ResourceSlot name; it declares no members.
 */
public class Group {
}
