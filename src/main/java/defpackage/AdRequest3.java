/*
 * Holds a message with an optional name, a list of items, an optional nested message, an extension
 * list, unknown fields and a field set, and provides the value checks a message type needs. Bits 1
 * and 2 of bitField0_ record whether name and nested are present, and equals and hashCode both
 * consult those bits before looking at the values. isInitialized and hashCode store their results
 * in fields, so a field changed after the first call is not reflected in them. The name is held
 * either as a String or as a LazyText, which getName decodes and may write back as a String.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class AdRequest3 extends BaseMessage
        implements MessageAccessor {
    /**
     * Starts every field at its empty value and sets the initialization memo to -1, meaning not
     * yet checked.
     */
    public AdRequest3() {
        memoizedIsInitialized = -1;
        name_ = "";
        item_ = Collections.emptyList();
        extension_ = Collections.emptyList();
        unknownFields = ProductList.EMPTY;
    }


    /**
     * Shared empty instance; toBuilder compares against it by identity to skip the merge step.
     */
    public static final AdRequest3 DEFAULT_INSTANCE = new AdRequest3();
    public static final ProtoParser descriptors = new ProtoParser(3);
    /**
     * Only the initialization memo is reset here; the other fields keep their Java defaults.
     */
    public AdRequest3(AdapterBase adapterBase){
        super(adapterBase);
        memoizedIsInitialized = -1;
    }

    @Override
    public MessageFieldRegistry getDescriptorForType() {
        MessageFieldRegistry registry = DescriptorHolder2.registry;
        Class cls = AdRequest3.class;
        // initialize is called on the shared registry with this class and its builder on every
        // call, before the registry is returned.
        registry.initialize(cls, Builder2.class);
        return registry;
    }

    @Override
    public final boolean isInitialized() {
        // The memo has three states: 1 means known initialized, 0 means known not initialized, and
        // any other value means the check below still has to run.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every item must itself be initialized; the first failing item stores 0 and ends the
        // scan.
        for (int i = 0; i < item_.size(); i++) {
            if (!((EnumValueProto) item_.get(i)).isInitialized()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (hasNested()) {
            // A present nested field with a null reference is checked as NestedMessage.DEFAULT.
            if (!(nested_ == null ? NestedMessage.DEFAULT : nested_).isInitialized()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder2 toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without calling
        // mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new Builder2();
        }
        Builder2 builder = new Builder2();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdRequest3)) {
            return super.equals(obj);
        }
        AdRequest3 adRequest = (AdRequest3) obj;
        // Presence has to match before values are compared, so a message with a name never equals
        // one without a name.
        boolean z = hasName();
        if (z != adRequest.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(adRequest.getName())) {
            return false;
        }
        if (!item_.equals(adRequest.item_)) {
            return false;
        }
        z = hasNested();
        if (z != adRequest.hasNested()) {
            return false;
        }
        // A null nested_ on either side is replaced by NestedMessage.DEFAULT before comparing.
        if (hasNested() && !((nested_ == null ? NestedMessage.DEFAULT : nested_).equals(adRequest.nested_ == null ? NestedMessage.DEFAULT : adRequest.nested_))) {
            return false;
        }
        if (!extension_.equals(adRequest.extension_)) {
            return false;
        }
        if (!unknownFields.equals(adRequest.unknownFields)) {
            return false;
        }
        return fieldSet.equals(adRequest.fieldSet);
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // Zero means not computed yet, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present or non-empty field passes its own number (1 to 5) to HashCodes.combine
        // before its value hash is added. Empty lists and empty unknown fields add nothing.
        memoizedHashCode = (DescriptorHolder2.seed.hashCode() + 779);
        if (hasName()) {
            memoizedHashCode = (HashCodes.combine(memoizedHashCode, 37, 1, 53) + getName().hashCode());
        }
        if (item_.size() > 0) {
            memoizedHashCode = (HashCodes.combine(memoizedHashCode, 37, 2, 53) + item_.hashCode());
        }
        if (hasNested()) {
            NestedMessage nestedMessage = nested_;
            if (nestedMessage == null) {
                nestedMessage = NestedMessage.DEFAULT;
            }
            memoizedHashCode = (HashCodes.combine(memoizedHashCode, 37, 3, 53) + nestedMessage.hashCode());
        }
        if (extension_.size() > 0) {
            memoizedHashCode = (HashCodes.combine(memoizedHashCode, 37, 4, 53) + extension_.hashCode());
        }
        if (unknownFields.size() > 0) {
            memoizedHashCode = (HashCodes.combine(memoizedHashCode, 37, 5, 53) + unknownFields.hashCode());
        }
        memoizedHashCode = ((memoizedHashCode * 29) + fieldSet.hashCode());
        this.memoizedHashCode = memoizedHashCode;
        return memoizedHashCode;
    }

    /**
     * Presence bits: the value 1 marks the name as set and the value 2 marks the nested message as
     * set.
     */
    public int bitField0_;
    public List item_;
    public byte memoizedIsInitialized;
    public FieldList unknownFields;
    public List extension_;
    public NestedMessage nested_;
    /**
     * Holds either a String or a LazyText. It is volatile, so a String cached by getName is
     * visible to other threads.
     */
    public volatile Object name_;

    @Override
    public final ProtoBuilder newBuilderForType() {
        // Because toBuilder special-cases DEFAULT_INSTANCE, this always returns an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final FieldSetType getFieldSet() {
        return fieldSet;
    }

    public final boolean hasName() {
        return (bitField0_ & 1) != 0;
    }

    public final String getName() {
        Object object = name_;
        String string = null;
        if (object instanceof String)  {
            string = (String)object;
            return string;
        }
        // Cache the decoded text once it is known to be valid UTF-8
        LazyText lazyText = (LazyText)object;
        // Text that is not valid UTF-8 is still returned after decoding but is not cached, so
        // later calls decode it again.
        string = lazyText.decode();
        boolean bl2 = lazyText.isUtf8();
        if (bl2) {
            name_ = string;
        }
        return string;
    }

    public final boolean hasNested() {
        return (bitField0_ & 2) != 0;
    }

}
