/*
 * Four states a load can be in: not created, loading, loaded or error.
 */
package defpackage;

public enum LoadState {

    NOT_CREATED,

    LOADING,

    LOADED,

    ERROR
}
