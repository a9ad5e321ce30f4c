package defpackage;

/**
 * Where an app stands between its install button and an installed package. InstallButton switches
 * on the ordinals, so the order is fixed.
 */
public enum InstallState {
    DEFAULT,
    DOWNLOADING,
    BETA_CHECK,
    DOWNLOADED_PENDING_USER_ACTION,
    INSTALLING
}
