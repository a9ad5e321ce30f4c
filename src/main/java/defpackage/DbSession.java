package defpackage;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled write statement of the open database.
 */
public final class DbSession {
    public final SQLiteStatement statement;

    public DbSession(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void execute() {
        statement.execute();
    }
}
