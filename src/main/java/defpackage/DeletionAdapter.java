package defpackage;

/**
 * Deletes a row by id: kind 7 an AppEntry from beta_apps, any other kind a Subscription from
 * subscriptions.
 */
public final class DeletionAdapter extends BetaAppDao {
    public final int kind;

    public DeletionAdapter(Object owner, DatabaseConnection db, int kind) {
        super(db, kind == 7 ? "DELETE FROM beta_apps WHERE id = ?" : "DELETE FROM subscriptions WHERE id = ?");
        this.kind = kind;
    }

    @Override
    public final void bind(DbSession statement, Object entity) {
        statement.statement.bindLong(1, kind == 7 ? ((AppEntry) entity).id : ((Subscription) entity).id);
    }
}
