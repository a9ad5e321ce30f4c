package defpackage;

/**
 * The network a job needs: ANY runs without one, CONNECTED needs a connection.
 */
public enum NetworkRequirement {
    ANY,
    CONNECTED
}
