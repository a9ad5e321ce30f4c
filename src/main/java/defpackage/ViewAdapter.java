package defpackage;

/**
 * Something running that can be brought to its end.
 */
public interface ViewAdapter {
    void finish();
}
