/*
 * Abstract guard base: by default it is unguarded and every check fails.
 */
package defpackage;

public abstract class ActionGuard {
    public boolean isGuarded() {
        return false;
    }

    public boolean check(int[] checks) {
        return false;
    }
}
