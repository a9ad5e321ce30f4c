/*
 * Builder for EnumValueProto messages. It holds a value, a number and a schema, and marks each one
 * as set with a bit in dirtyFlags. Data comes in from another message through mergeSnapshot, or
 * from a stream through applyInternal; the mergeFrom, apply and mergeBase overrides all route to
 * these two. buildPartial or build then produces the message, and changes to builder state are
 * followed by markDirty.
 */
package defpackage;

public final class ComponentBuilder extends AdapterBase implements MessageOrBuilder {
    public EmptySchema schema;
    public int number;
    public int dirtyFlags;
    /**
     * Starts empty, and is copied into every built message whether or not bit 1 is set.
     */
    public Object value = "";

    public ComponentBuilder() {
        super(null);
    }

    @Override
    public final Builder5 mergeFrom(ActionKey codedInputStream, ExtensionRegistry2 extensionRegistryLite) {
        applyInternal(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final BaseSnapshot build() {
        // Unlike buildPartial, build rejects a message whose isInitialized check fails and throws
        // the error from ErrorFactory.uninitialized instead of returning it.
        EnumValueProto buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw ErrorFactory.uninitialized(buildPartial);
    }

    @Override
    public final ErrorFactory mergeFrom(BaseSnapshot baseSnapshot) {
        if (baseSnapshot instanceof EnumValueProto) {
            mergeSnapshot((EnumValueProto) baseSnapshot);
        } else {
            super.mergeFrom(baseSnapshot);
        }
        return this;
    }

    @Override
    public final ErrorFactory apply(ActionKey codedInputStream, ExtensionRegistry2 setFieldBuilder) {
        applyInternal(codedInputStream, setFieldBuilder);
        return this;
    }

    @Override
    public final ErrorFactory getField(FieldSetType fieldSetType) {
        return (ComponentBuilder) findField(fieldSetType);
    }

    @Override
    public final AdapterBase setFieldType(FieldSetType fieldSet) {
        this.fieldSet = fieldSet;
        markDirty();
        return this;
    }

    @Override
    public final Object clone() {
        return (ComponentBuilder) copy();
    }

    /**
     * Parses one EnumValueProto from the stream and merges it into this builder. If parsing fails
     * with a BuildException, the partly read message is merged first and the unfinished-message
     * exception is then rethrown, so fields read before the failure are kept.
     */
    public final void applyInternal(ActionKey codedInputStream, ExtensionRegistry2 extensionRegistryLite) {
        try {
            EnumValueProto partial = null;
            EnumValueProto parsed;
            try {
                try {
                    // keeps the catch below legal for the compiler
                    if (false) {
                        throw (BuildException) null;
                    }
                    parsed = (EnumValueProto) EnumValueProto.PARSER.parse(codedInputStream, extensionRegistryLite);
                } catch (BuildException e) {
                    partial = (EnumValueProto) e.partial;
                    throw e.unfinishedMessage();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeSnapshot(partial);
                }
                throw th;
            }
            if (parsed != null) {
                mergeSnapshot(parsed);
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave a method that declares none, and it never
            // returns normally.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final MessageBuilder mergeBase(BaseSnapshot baseSnapshot) {
        if (baseSnapshot instanceof EnumValueProto) {
            mergeSnapshot((EnumValueProto) baseSnapshot);
        } else {
            super.mergeFrom(baseSnapshot);
        }
        return this;
    }

    @Override
    public final MessageFieldRegistry getDescriptor() {
        MessageFieldRegistry messageFieldRegistry = SettingsRegistry.registry;
        // The shared registry is initialized with the message and builder classes on every call,
        // before it is returned.
        messageFieldRegistry.initialize(EnumValueProto.class, ComponentBuilder.class);
        return messageFieldRegistry;
    }

    @Override
    public final EnumValueProto buildPartial() {
        // Copies the builder's fields into a new message and records in its bits which ones were
        // set: bit 1 for value, bit 2 for number, bit 4 for schema. For example, dirtyFlags 5
        // copies value and schema, leaves number as the new message holds it, and gives bits 5.
        // The memoized size is reset to -1.
        EnumValueProto result = new EnumValueProto(this);
        result.memoizedSize = -1;
        int i = this.dirtyFlags;
        int i2 = (i & 1) != 0 ? 1 : 0;
        result.value = this.value;
        if ((i & 2) != 0) {
            result.number = this.number;
            i2 |= 2;
        }
        if ((i & 4) != 0) {
            result.schema = this.schema;
            i2 |= 4;
        }
        result.bits = i2;
        onBuilt();
        return result;
    }

    @Override
    public final MessageBuilder addOption(AdNetworkAdapter fieldDescriptor, Object value) {
        addOptionInternal(fieldDescriptor, value);
        return this;
    }

    public final void mergeSnapshot(EnumValueProto message) {
        // Merging the default instance does nothing, and that includes the findField and markDirty
        // calls at the end.
        if (message != EnumValueProto.DEFAULT) {
            if (message.hasValue()) {
                this.dirtyFlags |= 1;
                this.value = message.value;
                markDirty();
            }
            if (message.hasNumber()) {
                int i = message.number;
                this.dirtyFlags |= 2;
                this.number = i;
                markDirty();
            }
            if (message.hasType()) {
                EmptySchema incoming = message.schema;
                if (incoming == null) {
                    incoming = EmptySchema.DEFAULT;
                }
                int i2 = this.dirtyFlags;
                // With no schema yet (bit 4 clear, null or the default), the incoming schema
                // replaces it. Otherwise both are merged into a fresh builder, the current schema
                // first and the incoming one on top.
                if ((i2 & 4) == 0 || this.schema == null || this.schema == EmptySchema.DEFAULT) {
                    this.schema = incoming;
                } else {
                    AlignmentBuilder schemaBuilder = EmptySchema.DEFAULT.toBuilder();
                    schemaBuilder.mergeFrom(this.schema);
                    schemaBuilder.mergeFrom(incoming);
                    this.schema = schemaBuilder.build();
                }
                markDirty();
                this.dirtyFlags |= 4;
            }
            findField(message.fieldIndex);
            markDirty();
        }
    }

    @Override
    public final Category getCategory() {
        return SettingsRegistry.category;
    }

    @Override
    public final BaseSnapshot getDefaultInstanceForType() {
        return EnumValueProto.DEFAULT;
    }

    @Override
    public final MessageBuilder setOption(AdNetworkAdapter adNetworkAdapter, Object obj) {
        setOptionInternal(adNetworkAdapter, obj);
        return this;
    }

    @Override
    public final MessageBuilder setModeImmediately(FieldSetType fieldSet) {
        this.fieldSet = fieldSet;
        markDirty();
        return this;
    }

    /**
     * The unchecked cast erases to Throwable, so the throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
