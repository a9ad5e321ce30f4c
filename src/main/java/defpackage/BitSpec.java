/*
 * Message with three optional fields, maxValue, minValue and options, whose presence is held in
 * bits 1, 2 and 4 of bitField0. isInitialized, equals and hashCode read these bits before any
 * value, so a field counts only when its bit is set. An options that is set but null is read as
 * DefaultOptions2.DEFAULT_INSTANCE. The results of initialization and hashing are cached on the
 * instance.
 */
package defpackage;

public final class BitSpec extends MessageBase implements MessageAccessor {

  public static final BitSpec DEFAULT_INSTANCE = new BitSpec();
  public static final DescriptorRef descriptor = new DescriptorRef(1);
  public int bitField0;
  public int maxValue;
  public int minValue;
  public DefaultOptions2 options;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  public byte memoizedIsInitialized;

  public BitSpec() {
    this.memoizedIsInitialized = -1;
  }

  public BitSpec(AdapterBase builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  public final boolean hasMaxValue() {
    return (this.bitField0 & 1) != 0;
  }

  public final boolean hasMinValue() {
    return (this.bitField0 & 2) != 0;
  }

  public final boolean hasOptions() {
    return (this.bitField0 & 4) != 0;
  }

  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    // Only options can make the message uninitialized. If its bit is set and it is null, the
    // default instance is checked instead.
    if (hasOptions()) {
      DefaultOptions2 defaultOptions2;
      if (options == null) {
        defaultOptions2 = DefaultOptions2.DEFAULT_INSTANCE;
      } else {
        defaultOptions2 = options;
      }
      if (!defaultOptions2.isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }



  @Override
  public final BaseSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final MessageFieldRegistry getFieldRegistry() {
    MessageFieldRegistry messageRegistry = DescriptorHolder2.bitSpecFields;
    messageRegistry.initialize(BitSpec.class, OptionsBuilder.class);
    return messageRegistry;
  }

  @Override
  public final FieldSetType getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof BitSpec)) {
      return super.equals(object);
    }
    BitSpec bitsSpec = (BitSpec) object;
    // Presence must match before values are compared, so an unset maxValue of 5 equals an unset
    // maxValue of 0.
    if (hasMaxValue() != bitsSpec.hasMaxValue()) {
      return false;
    }
    if (hasMaxValue() && maxValue != bitsSpec.maxValue) {
      return false;
    }
    if (hasMinValue() != bitsSpec.hasMinValue()) {
      return false;
    }
    if (hasMinValue() && minValue != bitsSpec.minValue) {
      return false;
    }
    if (hasOptions() != bitsSpec.hasOptions()) {
      return false;
    }
    if (hasOptions()) {
      DefaultOptions2 defaultOptions2;
      DefaultOptions2 defaultOptions22;
      if (options == null) {
        defaultOptions2 = DefaultOptions2.DEFAULT_INSTANCE;
      } else {
        defaultOptions2 = options;
      }
      if (bitsSpec.options == null) {
        defaultOptions22 = DefaultOptions2.DEFAULT_INSTANCE;
      } else {
        defaultOptions22 = bitsSpec.options;
      }
      if (!defaultOptions2.equals(defaultOptions22)) {
        return false;
      }
    }
    return unknownFields.equals(bitsSpec.unknownFields);
  }

  @Override
  public final int hashCode() {
    // Zero means not yet computed, so a hash that really works out to 0 is computed again on every
    // call.
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    // Each set field goes through AdLoader2.mixHash with its own number (1, 2 or 3) before its
    // value is added.
    int hash = DescriptorHolder2.bitSpecDescriptor.hashCode() + 779;
    if (hasMaxValue()) {
      hash = AdLoader2.mixHash(hash, 37, 1, 53) + maxValue;
    }
    if (hasMinValue()) {
      hash = AdLoader2.mixHash(hash, 37, 2, 53) + minValue;
    }
    if (hasOptions()) {
      int mixed = AdLoader2.mixHash(hash, 37, 3, 53);
      if (options == null) {
        // The running hash is replaced by the options hash here, and then mixed is added to it.
        // mixed already carries the earlier fields.
        hash = DefaultOptions2.DEFAULT_INSTANCE.hashCode();
      } else {
        hash = options.hashCode();
      }
      hash += mixed;
    }
    i = (hash * 29) + unknownFields.hashCode();
    this.memoizedHashCode = i;
    return i;
  }

  @Override
  public final OptionsBuilder toBuilder() {
    // DEFAULT_INSTANCE gets an empty builder without a merge. Any other instance is copied into
    // the new builder by mergeFrom.
    if (this != DEFAULT_INSTANCE) {
      OptionsBuilder builder = new OptionsBuilder(null);
      builder.mergeFrom(this);
      return builder;
    }
    return new OptionsBuilder(null);
  }

  @Override
  public final Builder3 newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

}
