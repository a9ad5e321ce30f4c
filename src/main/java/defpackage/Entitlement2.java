/*
 * A message-style value object with six optional scalar fields, each guarded by a presence bit in
 * flags, and a repeated validatables list. applovin() validates the object and memoizes the
 * result. equals() and hashCode() compare or mix only the fields whose bits are set. mopub() and
 * tapsense() return builders, and mopub() seeds the builder from this instance unless it is
 * DEFAULT_INSTANCE.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class Entitlement2 extends AbstractOptions {
    /**
     * Presence bits as read by equals and hashCode: 1 application, 2 premiumValue, 4
     * subscriptionValue, 8 appmetricaValue, 16 public2Flag, 32 billingValue.
     */
    public int flags;
    public boolean appmetricaValue;
    public boolean public2Flag;
    public boolean billingValue;
    public boolean premiumValue;
    public int application;
    public int subscriptionValue;
    public List validatables;
    /**
     * Tri-state cache for applovin(): -1 not yet computed, 0 false, 1 true; the no-argument
     * constructor starts it at -1.
     */
    public byte memoizedIsInitialized;
    public static final Entitlement2 DEFAULT_INSTANCE = new Entitlement2();
    public static final Descriptors DESCRIPTOR = new Descriptors(10);

    public Entitlement2() {
        memoizedIsInitialized = -1;
        application = 0;
        subscriptionValue = 0;
        validatables = Collections.emptyList();
    }

    @Override
    public final boolean applovin() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // One invalid element fails the whole object and caches 0; an empty list goes straight to
        // the inherited applovin check.
        for (int i = 0; i < this.validatables.size(); i++) {
            if (!((AbstractPurchase) this.validatables.get(i)).applovin()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!this.applovin.inmobi()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageFieldRegistry advert() {
        MessageFieldRegistry messageFieldRegistry = SchemaRegistry.premium;
        // Runs on every call against the shared SchemaRegistry.premium registry, binding this
        // class to OptionsBuilder2 before returning the registry.
        messageFieldRegistry.initialize(Entitlement2.class, OptionsBuilder2.class);
        return messageFieldRegistry;
    }

    public final boolean appmetrica() {
        return (this.flags & 16) != 0;
    }

    public final boolean billing() {
        return (this.flags & 8) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Entitlement2)) {
            return super.equals(obj);
        }
        Entitlement2 entitlement2 = (Entitlement2) obj;
        // Presence must match before values are compared: with flags 3 on one side and 1 on the
        // other, premium() differs, so equals returns false without reading premiumValue.
        if (signatures() != entitlement2.signatures()) {
            return false;
        }
        if (signatures() && this.application != entitlement2.application) {
            return false;
        }
        if (premium() != entitlement2.premium()) {
            return false;
        }
        if (premium() && this.premiumValue != entitlement2.premiumValue) {
            return false;
        }
        if (subscription() != entitlement2.subscription()) {
            return false;
        }
        if (subscription() && this.subscriptionValue != entitlement2.subscriptionValue) {
            return false;
        }
        if (billing() != entitlement2.billing()) {
            return false;
        }
        if (billing() && this.appmetricaValue != entitlement2.appmetricaValue) {
            return false;
        }
        if ((this.flags & 16) != (entitlement2.flags & 16)) {
            return false;
        }
        if ((this.flags & 16) != 0 && this.public2Flag != entitlement2.public2Flag) {
            return false;
        }
        if (hasPublic() != entitlement2.hasPublic()) {
            return false;
        }
        if (hasPublic() && this.billingValue != entitlement2.billingValue) {
            return false;
        }
        // The repeated list, the inherited vip and the startapp() view of the inherited applovin
        // field are compared last, and only after every presence-guarded scalar has matched.
        if (this.validatables.equals(entitlement2.validatables) && this.vip.equals(entitlement2.vip)) {
            return this.applovin.startapp().equals(entitlement2.applovin.startapp());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The inherited purchase field caches the hash; 0 means not yet computed, so a hash that
        // works out to 0 is recomputed on every call.
        int i = this.purchase;
        if (i != 0) {
            return i;
        }
        int hash = SchemaRegistry.billing.hashCode() + 779;
        // Each present field is mixed in through Internals.planning under its own tag (1, 2, 6, 5,
        // 3 or 10), and absent fields add nothing; for flags 3, only tags 1 and 2 of these
        // contribute.
        if (signatures()) {
            hash = Internals.planning(hash, 37, 1, 53) + this.application;
        }
        if (premium()) {
            hash = Internals.planning(hash, 37, 2, 53) + ThreadSettings.adcel(this.premiumValue);
        }
        if (subscription()) {
            hash = Internals.planning(hash, 37, 6, 53) + this.subscriptionValue;
        }
        if (billing()) {
            hash = Internals.planning(hash, 37, 5, 53) + ThreadSettings.adcel(this.appmetricaValue);
        }
        if ((this.flags & 16) != 0) {
            hash = Internals.planning(hash, 37, 3, 53) + ThreadSettings.adcel(this.public2Flag);
        }
        if (hasPublic()) {
            hash = Internals.planning(hash, 37, 10, 53) + ThreadSettings.adcel(this.billingValue);
        }
        // The list contributes only when it is non-empty, under tag 999.
        if (this.validatables.size() > 0) {
            hash = Internals.planning(hash, 37, 999, 53) + this.validatables.hashCode();
        }
        int i2 = HashUtils.ads(hash, this.applovin.startapp()) * 29;
        int hashCode = this.vip.hashCode() + i2;
        this.purchase = hashCode;
        return hashCode;
    }

    public final boolean hasPublic() {
        return (this.flags & 32) != 0;
    }

    @Override
    public final OptionsBuilder2 mopub() {
        OptionsBuilder2 builder;
        // Both branches build a new OptionsBuilder2; only a non-default instance copies its fields
        // into it through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            builder = new OptionsBuilder2();
        } else {
            builder = new OptionsBuilder2();
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final boolean premium() {
        return (this.flags & 2) != 0;
    }

    public final boolean signatures() {
        return (this.flags & 1) != 0;
    }

    public final boolean subscription() {
        return (this.flags & 4) != 0;
    }

    @Override
    public final BaseSnapshot startapp() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder tapsense() {
        // Always returns a builder with nothing merged in, because DEFAULT_INSTANCE.mopub() skips
        // mergeFrom.
        return DEFAULT_INSTANCE.mopub();
    }

    @Override
    public final Mediation vip() {
        return this.vip;
    }

    public Entitlement2(OptionsBuilderBase builder) {
        super(builder);
    }
}
