package defpackage;

/**
 * Write statement of a DAO: compiles sql on the database for each use and binds one row to it.
 */
public abstract class BetaAppDao {
    public final DatabaseConnection db;
    public final String sql;

    public BetaAppDao(DatabaseConnection db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public abstract void bind(DbSession statement, Object entity);

    public final DbSession acquire() {
        return new DbSession(db.openHelper.getWritableDatabase().compileStatement(sql));
    }

    public final void release(DbSession statement) {
        statement.statement.close();
    }

    // Runs the statement for one row.
    public final void handle(Object entity) {
        DbSession statement = acquire();
        try {
            bind(statement, entity);
            statement.execute();
        } finally {
            release(statement);
        }
    }
}
