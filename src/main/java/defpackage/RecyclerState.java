package defpackage;

import java.util.ArrayList;

/**
 * The holders a RecyclerView shows, in position order.
 */
public final class RecyclerState {
    public final ArrayList holders = new ArrayList();
}
