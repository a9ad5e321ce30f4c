package defpackage;

import android.database.DatabaseUtils;

import java.util.ArrayDeque;

/**
 * Insert statement of a DAO: kind 0 writes an AppEntry to beta_apps, any other kind a Subscription
 * to subscriptions. Built with no arguments it is a drawee holder's event log, which records only
 * while enabled.
 */
public final class Marker2 extends BetaAppDao {
    public static boolean enabled;
    public static final Marker2 sharedInstance = new Marker2();
    public final ArrayDeque events = new ArrayDeque();
    public final int kind;

    public Marker2() {
        super(null, null);
        this.kind = -1;
    }

    public Marker2(DatabaseConnection db, int kind) {
        super(db, kind == 0 ? "INSERT OR REPLACE INTO beta_apps (id, title, developer, accessToken) VALUES (?, ?, ?, ?)" : "INSERT OR REPLACE INTO subscriptions (id) VALUES (?)");
        this.kind = kind;
    }

    @Override
    public final void bind(DbSession statement, Object entity) {
        if (kind == 0) {
            AppEntry entry = (AppEntry) entity;
            statement.statement.bindLong(1, entry.id);
            // The developer is kept in packageName; null texts are bound as NULL.
            DatabaseUtils.bindObjectToProgram(statement.statement, 2, entry.title);
            DatabaseUtils.bindObjectToProgram(statement.statement, 3, entry.packageName);
            DatabaseUtils.bindObjectToProgram(statement.statement, 4, entry.accessToken);
        } else {
            statement.statement.bindLong(1, ((Subscription) entity).id);
        }
    }

    public final void recordEvent(Object event) {
        if (enabled) {
            events.add(event);
        }
    }
}
