package defpackage;

/**
 * Holds the manager that revokes tokens, with a reason code.
 */
public final class TokenHolder {
    public Manager manager;

    public interface Manager {
        void revoke(Token token, int reason);
    }
}
