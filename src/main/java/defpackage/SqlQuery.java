package defpackage;

/**
 * A query and its arguments, bound by 1-based index.
 */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public final void bind(int index, int value) {
        args[index - 1] = String.valueOf(value);
    }

    public final void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public final void bindNull(int index) {
        args[index - 1] = null;
    }

    // Queries aren't pooled, so there is nothing to hand back.
    public final void release() {
    }
}
