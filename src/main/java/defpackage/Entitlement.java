/*
 * Holds an immutable message with two optional fields, a SKU string and a nested AdsState, and
 * records which of them are set in presence bits. Accessors, equality and hashing consult those
 * bits first, so an unset field never affects the result. isInitialized and hashCode cache their
 * answers in fields the first time they run. A shared DEFAULT_INSTANCE supplies builders and the
 * default for this type, and the field-accessor registry is initialized for this class and its
 * builder before it is handed out.
 */
package defpackage;

public final class Entitlement extends AbstractMessage implements MessageOrBuilder {

    /**
     * Presence bits: 0x1 marks the SKU as set and 0x2 marks adsState as set.
     */
    public int bitField0;

    /**
     * Holds either a decoded String or a LazyText; getSku may swap the LazyText for its decoded
     * String.
     */
    public volatile Object cachedSku;

    public AdsState adsState;

    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;


    public Entitlement(AdapterBase builder) {
        super(builder);
    }

    public Entitlement() {
        memoizedIsInitialized = -1;
        cachedSku = "";
    }


    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only a present adsState is validated; an absent one never makes the message
        // uninitialized.
        if (hasAdsState()) {
            // A null adsState stands for the default instance, which is what gets checked.
            if (!(adsState==null ? AdsState.DEFAULT_INSTANCE : adsState).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Entitlement)) {
            // Objects of other types are handed to the superclass comparison rather than reported
            // unequal outright.
            return super.equals(obj);
        }
        final Entitlement other = (Entitlement) obj;

        if (hasSku() != other.hasSku()) return false;
        if (hasSku()) {
            if (!getSku().equals(other.getSku())) return false;
        }
        if (hasAdsState() != other.hasAdsState()) return false;
        if (hasAdsState()) {
            if (!(adsState==null ? AdsState.DEFAULT_INSTANCE : adsState).equals((other.adsState==null ? AdsState.DEFAULT_INSTANCE : other.adsState))) return false;
        }
        if (!fields.equals(other.fields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not cached yet, so a message whose hash comes out as 0 recomputes
        // it on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + DescriptorHolder2.descriptor.hashCode();
        // The field numbers 1 and 2 are mixed in with each field's own hash, so a value stored
        // under the SKU hashes differently from the same value stored under adsState.
        if (hasSku()) {
            hash = AdLoader2.hashCombine(hash, 37, 1, 53) + getSku().hashCode();
        }
        if (hasAdsState()) {
            hash = AdLoader2.hashCombine(hash, 37, 2, 53) + (adsState==null ? AdsState.DEFAULT_INSTANCE : adsState).hashCode();
        }
        hash = (29 * hash) + fields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public final String getSku() {
        final Object ref = cachedSku;
        if (ref instanceof String) {
            return (String) ref;
        }
        final LazyText bs = (LazyText) ref;
        final String s = bs.getString();
        // The decoded string replaces the LazyText only when canCache allows it; otherwise it is
        // decoded again on each call.
        if (bs.canCache()) {
            cachedSku = s;
        }
        return s;
    }

    public final boolean hasSku() {
        return (bitField0 & 0x00000001) != 0;
    }

    public final boolean hasAdsState() {
        return (bitField0 & 0x00000002) != 0;
    }

    @Override
    public final BaseSnapshot getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }


	public static final Entitlement DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Entitlement();
    }

    public static final IndexedFactory FACTORY = new IndexedFactory(16);


    @Override
    public final MessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.newBuilder();
    }


    @Override
    public final EntitlementBuilder newBuilder() {
        EntitlementBuilder builder;
        // The default instance has nothing to copy, so it gets an empty builder; any other
        // instance is merged into its new builder.
        if (this == DEFAULT_INSTANCE) {
            builder = new EntitlementBuilder();
        } else {
            builder = new EntitlementBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }


    @Override
    public final FieldSetType getFields() {
        return fields;
    }


    @Override
    public final MessageFieldRegistry getFieldAccessorTable() {
        // The registry is initialized with this class and its builder on every call, before it is
        // returned.
        DescriptorHolder2.registry.initialize(Entitlement.class, EntitlementBuilder.class);
		return DescriptorHolder2.registry;
    }


}
