package defpackage;

/**
 * A tier: whether it is active, whether it is pro, and its free tier.
 */
public abstract class BaseTier {
    public abstract boolean isActive();

    public abstract boolean isPro();

    public abstract FreeTier asFreeTier();
}
