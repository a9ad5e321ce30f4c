/*
 * Holds an immutable options message with a list of items, extensions and unknown fields, plus a
 * shared empty DEFAULT_INSTANCE. Initialization checks and hash codes are computed once and cached
 * in fields. equals compares items, unknown fields and extension fields. Builders are
 * MessageBuilder3 instances: newBuilder starts from the empty default, and toBuilder copies this
 * message's content into one.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class DefaultOptions2 extends AbstractOptions {
    public static final DefaultOptions2 DEFAULT_INSTANCE = new DefaultOptions2();
    public static final OptionsParser PARSER = new OptionsParser(8);
    public byte memoizedInitialized;
    /**
     * Elements are cast to Validatable in isInitialized, so every element must implement it.
     */
    public List items;

    public DefaultOptions2() {
        memoizedInitialized = -1;
        items = Collections.emptyList();
    }

    @Override
    public final MessageFieldRegistry fieldRegistry() {
        // The registry is a shared static and is initialized for this class and its builder on
        // every call.
        MessageFieldRegistry messageFieldRegistry = DescriptorHolder2.fieldRegistry;
        messageFieldRegistry.initialize(DefaultOptions2.class, MessageBuilder3.class);
        return messageFieldRegistry;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not computed yet, 0 and 1 are the cached result
        byte initialized = this.memoizedInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // The first item that is not initialized caches 0, and the extensions are not checked.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Validatable) this.items.get(i)).isInitialized()) {
                this.memoizedInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensions.isInitialized()) {
            this.memoizedInitialized = (byte) 0;
            return false;
        }
        this.memoizedInitialized = (byte) 1;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions2)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        DefaultOptions2 other = (DefaultOptions2) obj;
        // Items are compared first, then unknown fields, then extension fields, and the first
        // difference returns false.
        if (this.items.equals(other.items)) {
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            if (!this.extensions.getFields().equals(other.extensions.getFields())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int cached = this.memoizedHashCode;
        // 0 marks the hash as not computed, so a hash that really came out 0 is recomputed on each
        // call.
        if (cached != 0) {
            return cached;
        }
        int hashCode = DescriptorHolder2.descriptor.hashCode() + 779;
        // An empty items list adds nothing, so the hash then depends only on the descriptor,
        // extensions and unknown fields.
        if (this.items.size() > 0) {
            hashCode = MethodNameBuilder.hash(hashCode, 37, 999, 53) + this.items.hashCode();
        }
        int combine = (Combiner.combine(hashCode, this.extensions.getFields()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = combine;
        return combine;
    }

    @Override
    public final MessageBuilder3 toBuilder() {
        // The default instance has no content, so a fresh builder is returned without copying.
        if (this == DEFAULT_INSTANCE) {
            return new MessageBuilder3();
        }
        MessageBuilder3 messageBuilder3 = new MessageBuilder3();
        messageBuilder3.goto__2(this);
        return messageBuilder3;
    }

    @Override
    public final BaseSnapshot defaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Builder3 newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final FieldSetType getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Fields are set after super(builder) runs, so items starts empty here too.
     */
    public DefaultOptions2(ExtendableOptionsBuilder builder) {
        super(builder);
        memoizedInitialized = -1;
        items = Collections.emptyList();
    }
}
