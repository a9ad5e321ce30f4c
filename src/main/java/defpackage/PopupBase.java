package defpackage;

/**
 * A menu shown in a popup; its listener is told when the popup is dismissed.
 */
public class PopupBase {
    public Listener listener;

    public interface Listener {
        void onDismiss(PopupBase popup);
    }
}
