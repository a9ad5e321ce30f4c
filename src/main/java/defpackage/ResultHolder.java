/*
 * Wrapper holding a single LoadResult reference, fixed at construction.
 */
package defpackage;

public final class ResultHolder {

    public final LoadResult result;

    public ResultHolder(LoadResult result) {
        this.result = result;
    }

}
