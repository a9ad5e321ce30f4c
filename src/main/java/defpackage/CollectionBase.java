package defpackage;

/**
 * Base of the collection helper classes.
 */
public abstract class CollectionBase {
}
