package defpackage;

/**
 * A submenu to show in a popup; metrics is the item that opens it.
 */
public class PageRequest {
    public Metrics metrics;

    public interface Metrics {
        boolean isRtl();
    }
}
