/*
 * Builds SignatureKey messages from two fields, typeUrl and value. These fields can be filled by
 * merging another SignatureKey, by parsing from an InputSource, or through the generic field
 * setters of AdapterBase. build and buildPartial copy both fields into a new SignatureKey, with
 * value going to metricaRaw, and then call onBuilt. Only build rejects a message that reports
 * itself as uninitialized.
 */
package defpackage;

public final class MessageBuilder2
extends AdapterBase
implements MessageOrBuilder {
    /**
     * Held as Object and passed unchanged to the built message; it starts as the empty string, as
     * does value.
     */
    public Object typeUrl;
    public Object value;

    public MessageBuilder2() {
        super(null);
        this.typeUrl = "";
        this.value = "";
        SignatureKey defaultInstance = SignatureKey.DEFAULT_INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    public final Builder5 mergeFrom(InputSource inputSource, ParseOptions extensionRegistryLite) {
        this.mergeFromStream(inputSource, extensionRegistryLite);
        return this;
    }

    @Override
    public final ErrorFactory mergeFromInput(InputSource inputSource, ParseOptions extensionRegistryLite) {
        this.mergeFromStream(inputSource, extensionRegistryLite);
        return this;
    }

    @Override
    public final BaseSnapshot build() {
        SignatureKey signatureKey = new SignatureKey(this);
        signatureKey.memoizedIsInitialized = -1;
        signatureKey.typeUrl = this.typeUrl;
        signatureKey.metricaRaw = this.value;
        this.onBuilt();
        // The check runs after onBuilt, and an uninitialized message throws instead of being
        // returned; buildPartial skips this check.
        if (signatureKey.isInitialized()) {
            return signatureKey;
        }
        throw ErrorFactory.newUninitializedMessageException(signatureKey);
    }

    @Override
    public final BaseSnapshot buildPartial() {
        SignatureKey signatureKey = new SignatureKey(this);
        signatureKey.memoizedIsInitialized = -1;
        signatureKey.typeUrl = this.typeUrl;
        signatureKey.metricaRaw = this.value;
        this.onBuilt();
        return signatureKey;
    }

    @Override
    public final ErrorFactory mergeFrom(BaseSnapshot snapshot) {
        // A SignatureKey is merged field by field; any other snapshot goes through the generic
        // AdapterBase merge.
        if (snapshot instanceof SignatureKey) {
            this.mergeFromMessage((SignatureKey)snapshot);
            return this;
        }
        super.mergeFrom(snapshot);
        return this;
    }

    @Override
    public final ItemsAdapter mergeWith(BaseSnapshot snapshot) {
        if (snapshot instanceof SignatureKey) {
            this.mergeFromMessage((SignatureKey)snapshot);
            return this;
        }
        super.mergeFrom(snapshot);
        return this;
    }

    @Override
    public final AdapterBase setUnknownFields(FieldSetType syncAttributes) {
        this.unknownFields = syncAttributes;
        this.onChanged();
        return this;
    }

    @Override
    public final Category getDescriptor() {
        return ProtocolDescriptors.descriptor;
    }

    @Override
    public final BaseSnapshot getDefaultInstanceForType() {
        return SignatureKey.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageFieldRegistry internalGetFieldAccessorTable() {
        MessageFieldRegistry registry = ProtocolDescriptors.registry;
        // The shared registry is initialized with the message and builder classes before it is
        // returned.
        registry.initialize(SignatureKey.class, MessageBuilder2.class);
        return registry;
    }

    @Override
    public final ErrorFactory clearUnknownFields(FieldSetType syncAttributes) {
        // Merges the given set into the existing unknown fields instead of replacing them, unlike
        // setUnknownFields.
        return (MessageBuilder2)this.mergeUnknownFields(syncAttributes);
    }

    @Override
    public final Object clone() {
        return (MessageBuilder2)this.cloneBase();
    }

    public final void mergeFromMessage(SignatureKey signatureKey) {
        // Merging the default instance changes nothing.
        if (signatureKey == SignatureKey.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-empty fields overwrite, so merging a message with an empty typeUrl keeps the
        // current one.
        if (!signatureKey.getTypeUrl().isEmpty()) {
            this.typeUrl = signatureKey.typeUrl;
            this.onChanged();
        }
        if (!signatureKey.getValue().isEmpty()) {
            this.value = signatureKey.metricaRaw;
            this.onChanged();
        }
        // Unknown fields are merged into the existing set, not replaced.
        this.mergeUnknownFields(signatureKey.unknownFields);
        this.onChanged();
    }

    @Override
    public final ItemsAdapter setField(Event fieldDescriptor, Object object) {
        this.setFieldValue(fieldDescriptor, object);
        return this;
    }

    public final void mergeFromStream(InputSource inputSource, ParseOptions extensionRegistryLite) {
        try {
            SignatureKey unfinished = null;
            SignatureKey parsed;
            try {
                try {
                    // lets the checked parse exception be caught below
                    if (false) {
                        throw (BuildException) null;
                    }
                    // A partial parse, so the result is not required to be initialized.
                    parsed = (SignatureKey) SignatureKey.PARSER.parsePartialFrom(inputSource, extensionRegistryLite);
                } catch (BuildException e) {
                    // On a parse failure the partly read message is kept, so fields decoded before
                    // the error still reach this builder before the exception propagates.
                    unfinished = (SignatureKey) e.unfinishedMessage;
                    throw e.withUnfinishedMessage();
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    this.mergeFromMessage(unfinished);
                }
                throw e;
            }
            if (parsed != null) {
                this.mergeFromMessage(parsed);
            }
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final ItemsAdapter addRepeatedField(Event fieldDescriptor, Object object) {
        this.addRepeatedFieldValue(fieldDescriptor, object);
        return this;
    }

    @Override
    public final ItemsAdapter replaceUnknownFields(FieldSetType syncAttributes) {
        // Replaces the unknown fields outright, the same as setUnknownFields.
        this.unknownFields = syncAttributes;
        this.onChanged();
        return this;
    }
}
