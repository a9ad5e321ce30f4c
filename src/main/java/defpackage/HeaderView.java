package defpackage;

/**
 * The icon a screen shows in its header. CrossfadeLayout picks its icon morphs by these ordinals.
 */
public enum HeaderView {
    BURGER,
    ARROW,
    X
}
