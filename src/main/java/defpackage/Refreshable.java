package defpackage;

/**
 * Something that reloads itself when its content changes.
 */
public interface Refreshable {
    void refresh();
}
