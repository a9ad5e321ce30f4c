package defpackage;

/**
 * One of the two types Settings joins; it declares no members.
 */
public interface BaseSettings {
}
