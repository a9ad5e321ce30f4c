package defpackage;

/**
 * A StateEntry whose view is animated: mode 2 enters, adUnitId is what AdFactory loads the
 * animation for.
 */
public class AdParams extends StateEntry {
    public int mode;
    public Object adUnitId;
}
