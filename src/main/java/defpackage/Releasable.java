package defpackage;

/**
 * Something pinned while a task runs, released afterwards.
 */
public interface Releasable {
    void unpin();
}
