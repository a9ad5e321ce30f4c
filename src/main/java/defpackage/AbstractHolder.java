package defpackage;

/**
 * An abstract subtype of BaseHolder2 that declares no members of its own.
 */
public abstract class AbstractHolder extends BaseHolder2 {
}
