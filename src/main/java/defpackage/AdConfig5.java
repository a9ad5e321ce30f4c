/*
 * Bundles a Context, a unit id, an AdFormat and test and verbose flags into final fields that the
 * constructor sets once.
 */
package defpackage;

import android.content.Context;

public final class AdConfig5 {
    public final AdFormat adFormat;
    public final Context context;
    public final boolean testMode;
    public final String unitId;
    public final boolean verbose;

    public AdConfig5(Context context, String unitId, AdFormat adFormat, boolean testMode, boolean verbose) {
        this.context = context;
        this.unitId = unitId;
        this.adFormat = adFormat;
        this.testMode = testMode;
        this.verbose = verbose;
    }
}
