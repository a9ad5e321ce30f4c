/*
 * Message type with two optional int values whose presence is tracked in bitField, plus unknown
 * fields. It follows the generated-message pattern: one shared default instance, a parser,
 * builders made through toBuilder, and equality and hashing that depend on which values are
 * present.
 */
package defpackage;

public final class OptionsMessage extends AbstractMessage implements MessageOrBuilder {
    /**
     * Shared empty instance; getDefaultInstanceForType returns it and newBuilderForType builds
     * from it.
     */
    public static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
    public static final MessageParser PARSER = new MessageParser(4);

    public OptionsMessage() {
        memoizedIsInitialized = -1;
    }

    public OptionsMessage(AdapterBase builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public int secondaryValue;

    /**
     * Bit 0x1 marks primaryValue as present and bit 0x2 marks secondaryValue: 3 means both are
     * set, 2 means only the secondary.
     */
    public int bitField;

    public int primaryValue;

    public boolean hasSecondaryValue() {
        return ((bitField & 0x00000002) != 0);
    }

    public boolean hasPrimaryValue() {
        return ((bitField & 0x00000001) != 0);
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not.
     */
    public byte memoizedIsInitialized;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No check can fail here, so the first call stores 1 and later calls return early.
        this.memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public final Descriptors internalGetFieldAccessorTable() {
        // The shared table is made ready for this message and its builder class before use.
        Descriptors fieldAccessorTable = ScrollableHeaderViewRegistry.fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(OptionsMessage.class, OptionsBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final BaseSnapshot getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Builder3 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final OptionsBuilder toBuilder() {
        OptionsBuilder builder;
        // The default instance has nothing to copy, so it gets a fresh builder; any other instance
        // is merged into one.
        if (this == DEFAULT_INSTANCE) {
            builder = new OptionsBuilder(null);
        } else {
            builder = new OptionsBuilder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type are compared by the superclass rule.
        if (!(obj instanceof OptionsMessage)) {
            return super.equals(obj);
        }
        final OptionsMessage other = (OptionsMessage) obj;

        // Presence must match first, and values are compared only when present, so an absent value
        // never decides equality.
        if (hasPrimaryValue() != other.hasPrimaryValue()) return false;
        if (hasPrimaryValue()) {
            if (primaryValue != other.primaryValue) return false;
        }
        if (hasSecondaryValue() != other.hasSecondaryValue()) return false;
        if (hasSecondaryValue()) {
            if (secondaryValue != other.secondaryValue) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A stored hash of 0 counts as not yet computed.
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = ScrollableHeaderViewRegistry.descriptor.hashCode() + 779;
        if (hasPrimaryValue()) {
            // Constants 1 and 2 set the primary and secondary values apart, so the same number in
            // different fields hashes differently.
            hash = HashMixer.combine(hash, 37, 1, 53) + primaryValue;
        }
        if (hasSecondaryValue()) {
            hash = HashMixer.combine(hash, 37, 2, 53) + secondaryValue;
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final UnknownFields getUnknownFields() {
        return unknownFields;
    }
}
