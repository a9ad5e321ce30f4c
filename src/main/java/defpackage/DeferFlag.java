/*
 * Immutable boolean value with two shared instances; equality, hash and text depend only on defer.
 */
package defpackage;

public final class DeferFlag {
    public static final DeferFlag DEFER_FALSE = new DeferFlag(false);
    public static final DeferFlag DEFER_TRUE = new DeferFlag(true);
    public final boolean defer;

    public DeferFlag(boolean defer) {
        this.defer = defer;
    }

    @Override
    public boolean equals(Object other) {
        return (other == this || (((other instanceof DeferFlag) && defer == ((DeferFlag) other).defer)));
    }

    /**
     * The constant -1 makes the prefix (-1 + 31) * 31 = 930, so the hash is 930 + 1231 = 2161 for
     * true and 930 + 1237 = 2167 for false.
     */
    @Override
    public int hashCode() {
        Integer code = -1;
        int deferHash = 0;
        int prefix = ((code == null ? 0 : code.hashCode()) + 31) * 31;
        Boolean boxed = defer;
        if (boxed != null) {
            deferHash = boxed.hashCode();
        }
        return prefix + deferHash;
    }

    @Override
    public String toString() {
        // A null Locale applies no localization; DEFER_TRUE prints "-1 defer:true".
        return String.format(null, "%d defer:%b", new Object[]{Integer.valueOf(-1), Boolean.valueOf(defer)});
    }
}
