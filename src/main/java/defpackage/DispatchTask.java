package defpackage;

/**
 * The insert adapter a DAO (owner) keeps for its database.
 */
public final class DispatchTask {
    public final Object owner;
    public final DatabaseConnection database;
    public final int kind;

    public DispatchTask(Object owner, DatabaseConnection database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
