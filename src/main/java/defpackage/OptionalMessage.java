/*
 * Message type with two optional int fields, limit and count, whose presence is tracked in
 * bitField0. Equality and hashing consider each field only when its presence bit is set, and also
 * compare or hash the unknown fields; the hash is cached in memoizedHashCode. A shared default
 * instance serves as the prototype for new builders, and initialization is always reported as
 * complete once it has been checked.
 */
package defpackage;

public final class OptionalMessage extends AbstractMessage implements MessageOrBuilder {
    public static final OptionalMessage DEFAULT_INSTANCE;
    public static final Descriptors PARSER;
    public int count;
    /**
     * Bit 1 marks limit as present, and bit 2 marks count as present.
     */
    public int bitField0;
    public int limit;
    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new OptionalMessage();
        PARSER = new Descriptors(2);
    }

    public OptionalMessage() {
        memoizedIsInitialized = -1;
    }

    @Override
    public final MessageFieldRegistry getFieldAccessorTable() {
        MessageFieldRegistry table = DescriptorHolder2.fieldAccessorTable;
        table.initialize(OptionalMessage.class, OptionalBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // There are no required fields, so the unchecked state resolves to true and is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionalMessage)) {
            return super.equals(obj);
        }
        OptionalMessage other = (OptionalMessage) obj;
        // Presence is compared before values, so two messages that both have limit unset are equal
        // whatever limit value they store.
        if (hasLimit() != other.hasLimit()) {
            return false;
        }
        if (hasLimit()) {
            if (limit != other.limit) {
                return false;
            }
        }
        if (hasCount() != other.hasCount()) {
            return false;
        }
        if (hasCount()) {
            if (count != other.count) {
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        // Zero means the hash has not been computed, so a hash that actually comes out as 0 is
        // recomputed on every call.
        if (hash != 0) return hash;
        // Seeded from the descriptor; each present field mixes in its field number (1 for limit, 2
        // for count) and then its value.
        hash = DescriptorHolder2.descriptor.hashCode() + 779;
        if (hasLimit()) {
            hash = SpecTypeToken.combine(hash, 37, 1, 53) + limit;
        }
        if (hasCount()) {
            hash = SpecTypeToken.combine(hash, 37, 2, 53) + count;
        }
        hash *= 29;
        hash += unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public final boolean hasCount() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasLimit() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final OptionalBuilder toBuilder() {
        // The default instance has nothing to merge, so a fresh empty builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new OptionalBuilder(null);
        }
        OptionalBuilder builder = new OptionalBuilder(null);
        builder.mergeFrom(this);
        return builder;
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
    public final FieldSetType getUnknownFields() {
        return unknownFields;
    }

    public OptionalMessage(MessageBuilderBase builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }
}
