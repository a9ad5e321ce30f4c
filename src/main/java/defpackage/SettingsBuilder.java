/*
 * Builds ProductInfo messages from three Object-held texts, a nested CommonSettings and two
 * booleans, tracking in bitField0_ which of them were set. Merges of a ProductInfo end in
 * mergeProductInfo, whether the ProductInfo is a message, a parsed stream or a partial message
 * left by a parse failure, and it copies only the fields the source reports present. buildPartial
 * copies the values and presence bits into a new ProductInfo, and build adds an isInitialized
 * check.
 */
package defpackage;

public final class SettingsBuilder extends AdapterBase implements ProductInfoOrBuilder {
    public CommonSettings settings;
    /**
     * Presence bits: 1, 2 and 4 for the first, second and third text, 8 for settings, 0x10 for
     * firstFlag and 0x20 for secondFlag.
     */
    public int bitField0_;
    public boolean secondFlag;
    public boolean firstFlag;
    public Object firstText = "";
    public Object secondText = "";
    public Object thirdText = "";

    public SettingsBuilder() {
        super(null);
    }

    @Override
    public final Builder5 mergeFromInput(ActionKey input, ExtensionRegistry2 registry) {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final DataMessage build() {
        ProductInfo productInfo = buildPartial();
        // buildPartial never checks initialization, so build is where an uninitialized result
        // turns into an exception.
        if (!productInfo.isInitialized()) {
            throw ErrorFactory.newUninitializedException(productInfo);
        }
        return productInfo;
    }

    @Override
    public final ErrorFactory mergeMessage(DataMessage message) {
        if (message instanceof ProductInfo) {
            mergeProductInfo((ProductInfo) message);
        } else {
            super.mergeMessage(message);
        }
        return this;
    }

    @Override
    public final ErrorFactory mergeFromStream(ActionKey input, ExtensionRegistry2 registry) {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final ErrorFactory mergeUnknown(FieldSetType unknownFieldSet) {
        return (SettingsBuilder) mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AdapterBase setUnknownFields(FieldSetType unknownFieldSet) {
        this.unknownFields = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final Object clone() {
        return (SettingsBuilder) cloneBuilder();
    }

    // Whatever was read before a parse failure is still merged before the error is rethrown.
    public final void parseAndMerge(ActionKey input, ExtensionRegistry2 registry) {
        try {
            ProductInfo partial = null;
            ProductInfo parsed;
            try {
                try {
                    if (false) {
                        throw (BuildException) null;
                    }
                    parsed = (ProductInfo) ProductInfo.PARSER.parsePartial(input, registry);
                } catch (BuildException e) {
                    // The cause is unwrapped before rethrowing, and the half-read message is kept
                    // so the next catch can merge it.
                    partial = (ProductInfo) e.unfinishedMessage;
                    throw e.unwrap();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeProductInfo(partial);
                }
                throw e;
            }
            if (parsed != null) {
                mergeProductInfo(parsed);
            }
        } catch (Throwable thrown) {
            // sneakyThrow only throws, so this throw is never reached. It lets checked exceptions
            // leave without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Builder3 mergeAny(DataMessage message) {
        if (message instanceof ProductInfo) {
            mergeProductInfo((ProductInfo) message);
        } else {
            super.mergeMessage(message);
        }
        return this;
    }

    @Override
    public final MessageFieldRegistry getFieldRegistry() {
        // Registers ProductInfo with this builder class on the shared registry on every call, then
        // returns that registry.
        MessageFieldRegistry registry = DownloadCounter.productInfoAccessors;
        registry.register(ProductInfo.class, SettingsBuilder.class);
        return registry;
    }

    @Override
    public final ProductInfo buildPartial() {
        ProductInfo productInfo = new ProductInfo(this);
        productInfo.memoizedIsInitialized = -1;
        int bits = this.bitField0_;
        int presence;
        // Texts are copied whatever their bits, but settings and flags only when their bits are
        // set, so unset ones keep ProductInfo's own values. Example: bitField0_ 0b1001 gives
        // presence 9, copies all three texts and settings, and leaves both flags untouched.
        if ((bits & 1) != 0) {
            presence = 1;
        } else {
            presence = 0;
        }
        productInfo.firstText = this.firstText;
        if ((bits & 2) != 0) {
            presence |= 2;
        }
        productInfo.secondText = this.secondText;
        if ((bits & 4) != 0) {
            presence |= 4;
        }
        productInfo.thirdText = this.thirdText;
        if ((bits & 8) != 0) {
            productInfo.settings = this.settings;
            presence |= 8;
        }
        if ((bits & 0x10) != 0) {
            productInfo.firstFlag = this.firstFlag;
            presence |= 0x10;
        }
        if ((bits & 0x20) != 0) {
            productInfo.secondFlag = this.secondFlag;
            presence |= 0x20;
        }
        productInfo.bitField0_ = presence;
        onBuilt();
        return productInfo;
    }

    @Override
    public final Builder3 setField(AdNetworkAdapter fieldDescriptor, Object obj) {
        putField(fieldDescriptor, obj);
        return this;
    }

    public final void mergeProductInfo(ProductInfo productInfo) {
        // The default instance is skipped, unknown fields included.
        if (productInfo == ProductInfo.DEFAULT_INSTANCE) {
            return;
        }
        if (productInfo.hasFirstText()) {
            this.bitField0_ |= 1;
            this.firstText = productInfo.firstText;
            onChanged();
        }
        if (productInfo.hasSecondText()) {
            this.bitField0_ |= 2;
            this.secondText = productInfo.secondText;
            onChanged();
        }
        if (productInfo.hasThirdText()) {
            this.bitField0_ |= 4;
            this.thirdText = productInfo.thirdText;
            onChanged();
        }
        if (productInfo.hasSettings()) {
            CommonSettings commonSettings = productInfo.settings;
            // A present but null settings value is treated as the default instance.
            if (commonSettings == null) {
                commonSettings = CommonSettings.DEFAULT_INSTANCE;
            }
            // With no usable settings yet (bit clear, null or default), the incoming value is
            // taken as is. Otherwise a fresh builder merges the current settings and then the
            // incoming ones, in that order, and the built result replaces the field.
            if ((this.bitField0_ & 8) == 0 || this.settings == null || this.settings == CommonSettings.DEFAULT_INSTANCE) {
                this.settings = commonSettings;
            } else {
                AdNetworkBuilder builder = CommonSettings.DEFAULT_INSTANCE.toBuilder();
                builder.merge(this.settings);
                builder.merge(commonSettings);
                this.settings = builder.buildPartial();
            }
            onChanged();
            this.bitField0_ |= 8;
        }
        if (productInfo.hasFirstFlag()) {
            boolean z = productInfo.firstFlag;
            this.bitField0_ |= 0x10;
            this.firstFlag = z;
            onChanged();
        }
        if (productInfo.hasSecondFlag()) {
            boolean z2 = productInfo.secondFlag;
            this.bitField0_ |= 0x20;
            this.secondFlag = z2;
            onChanged();
        }
        // Unknown fields are merged after all known fields.
        mergeUnknownFields(productInfo.unknownFields);
        onChanged();
    }

    @Override
    public final Category getCategory() {
        return DownloadCounter.productInfoCategory;
    }

    @Override
    public final DataMessage getDefaultInstance() {
        return ProductInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Builder3 addRepeatedField(AdNetworkAdapter fieldDescriptor, Object obj) {
        appendField(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final Builder3 replaceUnknownFields(FieldSetType unknownFieldSet) {
        // Replaces the unknown fields outright, as setUnknownFields does, instead of merging them.
        this.unknownFields = unknownFieldSet;
        onChanged();
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whatever its type.
        throw (T) thrown;
    }
}
