package defpackage;

/**
 * The message builder base EmptyBuilder adds nothing to; it declares no members.
 */
public abstract class AbstractBuilder {
}
