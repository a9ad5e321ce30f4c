package defpackage;

/**
 * Message with two lazily decoded string fields.
 */
public final class SignatureKey extends ReflectionUtils
                                    implements SettingsSource {

    public byte memoizedIsInitialized;

    @Override
    public boolean isInitialized() {
        // 1 means initialized and 0 means not; any other value, such as the no-argument
        // constructor's -1, means unchecked.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Nothing further to check, so the first call caches true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignatureKey)) {
            return super.equals(obj);
        }

        SignatureKey msg = (SignatureKey) obj;
        if (!getName().equals(msg.getName())) {
            return false;
        }
        if (!getValue().equals(msg.getValue())) {
            return false;
        }
        if (!settingsFlag.equals(msg.settingsFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really is 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + ProtocolDescriptors.descriptor.hashCode();
        // Field numbers 1 and 2 are mixed in, so swapping name and value changes the hash.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + settingsFlag.hashCode();
        // Cached, so the fields must not change after the first call.
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public RegistryBuilder getAccessorTable() {
        RegistryBuilder registry = ProtocolDescriptors.registry;
        registry.initialize(SignatureKey.class, MessageBuilder2.class);
        return registry;
    }

    @Override
    public MessageBuilder2 newBuilder() {
        MessageBuilder2 builder;
        // The default instance has nothing to merge, so it gets a fresh builder.
        if (this == DEFAULT_INSTANCE) {
            builder = new MessageBuilder2();
        } else {
            builder = new MessageBuilder2();
            builder.mergeFrom(this);
        }
        return builder;
    }

    public volatile Object nameRaw;
    // Decodes the raw value once and caches the string.
    public String getName() {
        Object ref = nameRaw;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Any non-String is cast to ByteString; the decoded string then replaces it through
            // the volatile field.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            nameRaw = s;
            return s;
        }
    }
    public volatile Object valueRaw;
    /**
     * Same lazy decode and cache as getName.
     */
    public String getValue() {
        Object ref = valueRaw;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            valueRaw = s;
            return s;
        }
    }

    public static final SignatureKey DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SignatureKey();
    }

    public static final MessageParser PARSER = new MessageParser(25);

    public SignatureKey(BaseSettings builder) {
        super(builder);
    }
    public SignatureKey() {
        memoizedIsInitialized = -1;
        nameRaw = "";
        valueRaw = "";
    }

    @Override
    public SettingsType getSettingsType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemsAdapter getBuilder() {
        return DEFAULT_INSTANCE.newBuilder();
    }

    @Override
    public SettingsFlag getSettingsFlag() {
      return settingsFlag;
    }
}
