/*
 * Plain mutable holder of per-network ad counters and an associated view, with no behavior.
 */
package defpackage;

import android.view.View;

public final class AdNetworkCounts {
    public int adCount;
    public int tapsenseCount;
    public int smaatoCount;
    public int adcelCount;
    public int startappCount;
    public int mopubCount;
    public View view;
}
