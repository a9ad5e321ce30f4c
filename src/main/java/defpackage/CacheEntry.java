package defpackage;

import java.util.ArrayList;

/**
 * The unused holders of one view type, kept for reuse.
 */
public final class CacheEntry {
    public final ArrayList scrapViews = new ArrayList();
}
