package defpackage;

/**
 * What an AbstractSource reports as its info; it declares no members.
 */
public class SourceInfo {
}
