/*
 * A message-style value object with three lazily decoded string fields, a CommonSettings
 * sub-message and two boolean flags, each present only when its bit in bits is set. The string
 * accessors decode on demand and may replace their cache with the decoded String. applovin()
 * validates the object and memoizes the result. equals() and hashCode() consider only present
 * fields. mopub() returns a builder seeded from this instance unless it is DEFAULT_INSTANCE.
 */
package defpackage;

public final class ProductInfo extends BaseMessage implements ProductInfoAccessor {
    /**
     * Presence bits: 1 metrica(), 2 loadAd(), 4 signatures(), 8 commonSettings, 16 amazonFlag, 32
     * remoteConfigFlag.
     */
    public int bits;
    public boolean amazonFlag;
    public boolean remoteConfigFlag;
    /**
     * Each cache field holds either a String or a Conversation, and the constructor starts all
     * three at the empty String. Because the fields are volatile, a String written back by an
     * accessor is visible to other threads.
     */
    public volatile Object subscriptionCache;
    public volatile Object metricaCache;
    public volatile Object loadAdCache;
    public CommonSettings commonSettings;
    /**
     * Tri-state cache for applovin(): -1 not yet computed, 0 invalid, 1 valid.
     */
    public byte cachedResult;
    public static final ProductInfo DEFAULT_INSTANCE = new ProductInfo();
    public static final Descriptors DESCRIPTOR = new Descriptors(14);

    public ProductInfo() {
        cachedResult = -1;
        metricaCache = "";
        loadAdCache = "";
        subscriptionCache = "";
    }

    @Override
    public final boolean applovin() {
        byte b = this.cachedResult;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // CommonSettings is checked only when bit 8 is set, and a null value is replaced by
        // CommonSettings.remoteconfig; when bit 8 is clear, the object counts as valid without any
        // check.
        if ((this.bits & 8) != 0) {
            CommonSettings commonSettings = this.commonSettings;
            if (commonSettings == null) {
                commonSettings = CommonSettings.remoteconfig;
            }
            if (!commonSettings.applovin()) {
                this.cachedResult = (byte) 0;
                return false;
            }
        }
        this.cachedResult = (byte) 1;
        return true;
    }

    @Override
    public final MessageFieldRegistry advert() {
        MessageFieldRegistry messageFieldRegistry = SchemaRegistry.metrica;
        messageFieldRegistry.initialize(ProductInfo.class, SettingsBuilder.class);
        return messageFieldRegistry;
    }

    public final boolean appmetrica() {
        return (this.bits & 16) != 0;
    }

    public final boolean billing() {
        return (this.bits & 1) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return super.equals(obj);
        }
        ProductInfo productInfo = (ProductInfo) obj;
        if (billing() != productInfo.billing()) {
            return false;
        }
        // Strings are compared through their accessors, so either side may still hold an undecoded
        // Conversation.
        if (billing() && !metrica().equals(productInfo.metrica())) {
            return false;
        }
        if (subscription() != productInfo.subscription()) {
            return false;
        }
        if (subscription() && !loadAd().equals(productInfo.loadAd())) {
            return false;
        }
        if (hasPublic() != productInfo.hasPublic()) {
            return false;
        }
        if (hasPublic() && !signatures().equals(productInfo.signatures())) {
            return false;
        }
        if (premium() != productInfo.premium()) {
            return false;
        }
        if (premium()) {
            // A null sub-message is replaced by CommonSettings.remoteconfig on both sides, so null
            // and that instance compare equal.
            CommonSettings commonSettings = this.commonSettings;
            if (commonSettings == null) {
                commonSettings = CommonSettings.remoteconfig;
            }
            CommonSettings commonSettings2 = productInfo.commonSettings;
            if (commonSettings2 == null) {
                commonSettings2 = CommonSettings.remoteconfig;
            }
            if (!commonSettings.equals(commonSettings2)) {
                return false;
            }
        }
        if (appmetrica() != productInfo.appmetrica()) {
            return false;
        }
        if (appmetrica() && this.amazonFlag != productInfo.amazonFlag) {
            return false;
        }
        if (hasIf2() != productInfo.hasIf2()) {
            return false;
        }
        // Reached only after every earlier check passed; when bit 32 is set, the flags must match
        // before the inherited vip is compared.
        if (!hasIf2() || this.remoteConfigFlag == productInfo.remoteConfigFlag) {
            return this.vip.equals(productInfo.vip);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The purchase field caches the hash; 0 means not yet computed, so a hash of 0 is
        // recomputed every time.
        int i = this.purchase;
        if (i != 0) {
            return i;
        }
        int i2 = SchemaRegistry.loadAd.hashCode() + 779;
        // Each present field is mixed in through Internals.planning under its tag, 1 to 6. For
        // bits 5, only metrica() under tag 1 and signatures() under tag 3 contribute before vip is
        // mixed in.
        if (billing()) {
            i2 = Internals.planning(i2, 37, 1, 53) + metrica().hashCode();
        }
        if (subscription()) {
            i2 = Internals.planning(i2, 37, 2, 53) + loadAd().hashCode();
        }
        if (hasPublic()) {
            i2 = Internals.planning(i2, 37, 3, 53) + signatures().hashCode();
        }
        if (premium()) {
            int planning = Internals.planning(i2, 37, 4, 53);
            CommonSettings commonSettings = this.commonSettings;
            if (commonSettings == null) {
                commonSettings = CommonSettings.remoteconfig;
            }
            i2 = planning + commonSettings.hashCode();
        }
        if (appmetrica()) {
            i2 = Internals.planning(i2, 37, 5, 53) + ThreadSettings.adcel(this.amazonFlag);
        }
        if (hasIf2()) {
            i2 = Internals.planning(i2, 37, 6, 53) + ThreadSettings.adcel(this.remoteConfigFlag);
        }
        int i3 = i2 * 29;
        int hashCode = this.vip.hashCode() + i3;
        this.purchase = hashCode;
        return hashCode;
    }

    public final boolean hasIf2() {
        return (this.bits & 32) != 0;
    }

    public final String loadAd() {
        Object obj = this.loadAdCache;
        if (obj instanceof String) {
            return (String) obj;
        }
        // A cache that is not a String must be a Conversation. into() decodes it, and the result
        // is cached only when inmobi() returns true; otherwise every call decodes again.
        Conversation conversation = (Conversation) obj;
        String into = conversation.into();
        if (conversation.inmobi()) {
            this.loadAdCache = into;
        }
        return into;
    }

    public final String metrica() {
        Object obj = this.metricaCache;
        if (obj instanceof String) {
            return (String) obj;
        }
        Conversation conversation = (Conversation) obj;
        String into = conversation.into();
        if (conversation.inmobi()) {
            this.metricaCache = into;
        }
        return into;
    }

    public final boolean premium() {
        return (this.bits & 8) != 0;
    }

    public final boolean hasPublic() {
        return (this.bits & 4) != 0;
    }

    public final String signatures() {
        // Resolves subscriptionCache the same way loadAd() resolves loadAdCache.
        Object obj = this.subscriptionCache;
        if (obj instanceof String) {
            return (String) obj;
        }
        Conversation conversation = (Conversation) obj;
        String into = conversation.into();
        if (conversation.inmobi()) {
            this.subscriptionCache = into;
        }
        return into;
    }

    @Override
    public final BaseSnapshot startapp() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final SettingsBuilder mopub() {
        SettingsBuilder builder;
        // Both branches create a new SettingsBuilder; only a non-default instance copies its state
        // in through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            builder = new SettingsBuilder();
        } else {
            builder = new SettingsBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final boolean subscription() {
        return (this.bits & 2) != 0;
    }

    @Override
    public final MessageBuilder tapsense() {
        // Returns an empty builder, because DEFAULT_INSTANCE skips mergeFrom.
        return DEFAULT_INSTANCE.mopub();
    }

    @Override
    public final Mediation vip() {
        return this.vip;
    }

    public ProductInfo(ProductInfoBuilderBase builder) {
        super(builder);
    }
}
