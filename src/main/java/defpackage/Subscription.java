package defpackage;

/**
 * A row of subscriptions: the id of an app whose updates are notified.
 */
public final class Subscription {
    public int id;
}
