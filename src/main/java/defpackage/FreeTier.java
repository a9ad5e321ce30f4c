/*
 * Tier that is always active and never pro, returning itself when asked for its free-tier form.
 */
package defpackage;

public final class  FreeTier extends BaseTier implements CallbackSource {

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isPro() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public FreeTier asFreeTier() {
        return this;
    }
}
