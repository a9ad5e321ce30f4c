package defpackage;

/**
 * An action run later by execute.
 */
public interface ActionHolder {
    void execute();
}
