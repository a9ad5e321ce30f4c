/*
 * Accumulates the fields of a ConfigMessage and produces it: two number lists, two single values
 * and a list of text entries. Values arrive by merging another ConfigMessage field by field, by
 * parsing a stream, or through the base class's generic field setters. buildPartial hands the
 * current values to a new message, and build additionally requires that message to pass its
 * initialization check. Lists taken from a merged message or handed to a built message are shared,
 * not copied, so the builder tracks ownership and copies a list before appending to it.
 */
package defpackage;

public final class ConfigBuilder2 extends BaseSettings implements SettingsSource {
    /**
     * Bits 1, 2 and 16 mean intList, longList and products are this builder's own mutable copies;
     * bits 4 and 8 mean nameValue and descValue were set.
     */
    public int bitField0;
    public Object nameValue;
    public Object descValue;
    public NumberList intList;
    public NumberList longList;
    public TextList products;

    public ConfigBuilder2() {
        super(null);
        // Lists start as the shared empty constants with their ownership bits clear, so the first
        // append copies them and the constants are never changed.
        this.longList = this.intList = NumberArrayList.EMPTY;
        this.nameValue = "";
        this.descValue = "";
        this.products = TextArrayList.EMPTY;
    }

    @Override
    public final ItemsAdapter addRepeatedField(Event field, Object value) {
        addRepeatedFieldBase(field, value);
        return this;
    }

    @Override
    public final RegistryBuilder getFieldRegistry() {
        RegistryBuilder registry = ConfigSchema.registry;
        // On every call, the registry is made ready for this message and builder pair before it is
        // returned.
        registry.ensureInitialized(ConfigMessage.class, ConfigBuilder2.class);
        return registry;
    }

    @Override
    public final SettingsTarget getDescriptor() {
        return ConfigSchema.rootTarget;
    }

    @Override
    public final ExceptionFactory setUnknownFieldsAsBuilder(SettingsFlag flags) {
        return (ConfigBuilder2) setUnknownFieldsInternal(flags);
    }

    @Override
    public final BaseSettings setFlags(SettingsFlag flags) {
        // Stores the flags and reports the change; setUnknownFields below does the same.
        this.settingsFlags = flags;
        onChanged();
        return this;
    }

    @Override
    public final ItemsAdapter setField(Event field, Object value) {
        setFieldBase(field, value);
        return this;
    }

    @Override
    public final ItemsAdapter setUnknownFields(SettingsFlag flags) {
        this.settingsFlags = flags;
        onChanged();
        return this;
    }

    @Override
    public final SettingsType build() {
        ConfigMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // A message that fails its initialization check is never returned; the exception built
        // from it is thrown instead.
        throw ExceptionFactory.createException(buildPartial);
    }

    @Override
    public final ItemsAdapter mergeFromMessage(SettingsType message) {
        // A ConfigMessage is merged field by field by mergeMessage; any other message type goes to
        // the base class's generic merge.
        if (message instanceof ConfigMessage) {
            mergeMessage((ConfigMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final ExceptionFactory mergeFrom(SettingsType message) {
        if (message instanceof ConfigMessage) {
            mergeMessage((ConfigMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final ParseResult mergeFrom(InputSource input, ParseOptions options) {
        mergeFromStream(input, options);
        return this;
    }

    @Override
    public final ExceptionFactory parsePartialFrom(InputSource input, ParseOptions options) {
        mergeFromStream(input, options);
        return this;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder2) cloneBase();
    }

    public final void mergeFromStream(InputSource input, ParseOptions options) {
        try {
            ConfigMessage partial = null;
            ConfigMessage parsed;
            try {
                try {
                    // Keeps the checked catch below valid
                    if (false) {
                        throw (ParseFailure) null;
                    }
                    parsed = (ConfigMessage) ConfigMessage.PARSER.parsePartialFrom(input, options);
                } catch (ParseFailure e) {
                    // On a parse failure the partly read message is kept and the underlying cause
                    // is rethrown, so the outer catch can merge what was read before the error.
                    partial = (ConfigMessage) e.partial;
                    throw e.unwrap();
                }
            } catch (Throwable e) {
                // Fields read before the failure are merged into the builder before the exception
                // propagates.
                if (partial != null) {
                    mergeMessage(partial);
                }
                throw e;
            }
            if (parsed != null) {
                mergeMessage(parsed);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only marks this path as ending, and
            // checked exceptions pass through without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ConfigMessage buildPartial() {
        ConfigMessage configMessage = new ConfigMessage(this);
        configMessage.memoizedIsInitialized = -1;
        // The flags are read once into i, so the presence checks below see them as they were
        // before ownership bits are cleared. Example: bitField0 = 29 (bits 1, 4, 8, 16) freezes
        // intList and products, leaves bitField0 at 12, and gives the message bitField 3.
        int i = this.bitField0;
        int i2 = 0;
        if ((i & 1) != 0) {
            NumberList ints = this.intList;
            ((FreezableList) ints).isMutable = false;
            this.bitField0 = i & -2;
        }
        configMessage.intValues = this.intList;
        int i3 = this.bitField0;
        if ((i3 & 2) != 0) {
            NumberList longs = this.longList;
            ((FreezableList) longs).isMutable = false;
            this.bitField0 = i3 & -3;
        }
        configMessage.longValues = this.longList;
        // Builder bits 4 and 8 map to the message's presence bits 1 and 2.
        if ((i & 4) != 0) {
            i2 = 1;
        }
        configMessage.nameValue = this.nameValue;
        if ((i & 8) != 0) {
            i2 |= 2;
        }
        configMessage.descValue = this.descValue;
        if ((this.bitField0 & 16) != 0) {
            // The result of makeImmutable is stored back, so the builder and the message hold the
            // same frozen list.
            this.products = this.products.makeImmutable();
            this.bitField0 &= -17;
        }
        configMessage.products = this.products;
        configMessage.bitField = i2;
        onBuilt();
        return configMessage;
    }

    @Override
    public final SettingsType getDefaultInstanceForType() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public final void mergeMessage(ConfigMessage configMessage) {
        // Merging the default instance changes nothing, including the unknown fields.
        if (configMessage != ConfigMessage.DEFAULT_INSTANCE) {
            if (!configMessage.intValues.isEmpty()) {
                // When this list is empty, the other list is shared and the ownership bit cleared.
                // Otherwise a private copy is made once, if not already owned, and the other
                // values are appended; for example, merging [3] into an owned [1, 2] gives [1, 2,
                // 3].
                if (this.intList.isEmpty()) {
                    this.intList = configMessage.intValues;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) == 0) {
                        this.intList = MessageBase.mutableCopy(this.intList);
                        this.bitField0 |= 1;
                    }
                    ((NumberArrayList) this.intList).addAll(configMessage.intValues);
                }
                onChanged();
            }
            if (!configMessage.longValues.isEmpty()) {
                if (this.longList.isEmpty()) {
                    this.longList = configMessage.longValues;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) == 0) {
                        this.longList = MessageBase.mutableCopy(this.longList);
                        this.bitField0 |= 2;
                    }
                    ((NumberArrayList) this.longList).addAll(configMessage.longValues);
                }
                onChanged();
            }
            // Single values that are set overwrite the current ones and mark their presence bit;
            // unset ones leave the builder unchanged.
            if (configMessage.hasNameValue()) {
                this.bitField0 |= 4;
                this.nameValue = configMessage.nameValue;
                onChanged();
            }
            if (configMessage.hasDescValue()) {
                this.bitField0 |= 8;
                this.descValue = configMessage.descValue;
                onChanged();
            }
            // The text list follows the same share-or-copy rule as the number lists, using bit 16.
            if (!configMessage.products.isEmpty()) {
                if (this.products.isEmpty()) {
                    this.products = configMessage.products;
                    this.bitField0 &= -17;
                } else {
                    if ((this.bitField0 & 16) == 0) {
                        this.products = new TextArrayList(this.products);
                        this.bitField0 |= 16;
                    }
                    this.products.addAll(configMessage.products);
                }
                onChanged();
            }
            // The merged message's unknown fields go to the base class last, followed by a final
            // change notification.
            setUnknownFieldsInternal(configMessage.unknownFields);
            onChanged();
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the given Throwable, checked or not, is
     * thrown unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
