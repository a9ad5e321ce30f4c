package defpackage;

/**
 * An item of a menu.
 */
public class Event {
}
