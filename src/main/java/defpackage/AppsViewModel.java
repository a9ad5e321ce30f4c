package defpackage;

import androidx.lifecycle.smaato;

/**
 * The Apps tab's data, kept across its views: the listed apps, the load state and updates.
 */
public final class AppsViewModel extends CloseableEntry {
    public final smaato apps = new smaato();
    public final smaato loadState = new smaato();
    public final smaato updates = new smaato();
}
