package defpackage;

/**
 * Receives a tap; implementations decide what the tap does.
 */
public interface Tappable {
    void onTap();
}
