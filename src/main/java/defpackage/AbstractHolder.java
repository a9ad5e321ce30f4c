package defpackage;

/**
 * An abstract subtype of BaseHolder that declares no members of its own.
 */
public abstract class AbstractHolder extends BaseHolder {
}
