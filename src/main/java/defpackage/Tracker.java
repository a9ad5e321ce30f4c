package defpackage;

import java.util.ArrayList;

/**
 * Running animations that belong together.
 */
public final class Tracker {
    public final ArrayList members = new ArrayList();
}
