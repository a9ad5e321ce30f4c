/*
 * Hash key pairing a settings target with a slot; equal keys must hold the very same target
 * instance and the same slot.
 */
package defpackage;

public final class CacheKey2 {
    public final int slot;
    public final SettingsTarget target;

    public CacheKey2(SettingsTarget target, int slot) {
        this.target = target;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 castOther = (CacheKey2) other;
        // Targets are compared with ==, so two distinct but equal targets give unequal keys.
        if (this.target == castOther.target && this.slot == castOther.slot) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null target makes this throw NullPointerException; int overflow just wraps.
        return (this.target.hashCode() * 65535) + this.slot;
    }
}
