/*
 * Holds a protobuf-style ad settings message. It has three text fields stored as String or
 * LazyText, a text list, two int lists, four message lists and two optional sub-messages. Bits in
 * bitField record which optional fields are present. The text getters decode LazyText on demand.
 * equals and hashCode look at an optional field only when its bit is set, and hashCode caches its
 * result. isInitialized caches its answer in memoizedState, and toBuilder turns an instance back
 * into an AdConfigBuilder.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class AdConfig2 extends AbstractMessage implements MessageOrBuilder {
  /**
   * Field values are not assigned here; only memoizedState is reset to -1, so the first
   * isInitialized call does the full check.
   */
  public AdConfig2(AdapterBase builder) {
    super(builder);
    this.memoizedState = -1;
  }

  /**
   * Used for defaultInstance: empty text, empty lists, and bitField left at 0, so every has...Flag
   * method returns false.
   */
  public AdConfig2() {
    this.memoizedState = -1;
    this.loadAdText = "";
    this.signaturesText = "";
    this.products = ProductList.EMPTY;
    // The chained assignment makes both int lists point at the same EMPTY instance.
    this.amazonList = this.admobList = IntArrayList.EMPTY;
    this.remoteConfigs = Collections.emptyList();
    this.proList = Collections.emptyList();
    this.adverts = Collections.emptyList();
    this.yandexList = Collections.emptyList();
    this.metricaText = "";
  }

  /**
   * Holds either a String or a LazyText; volatile so a String cached by one thread's getter is
   * visible to other threads.
   */
  public volatile Object loadAdText;

  public static final AdConfig2 defaultInstance;
  /**
   * -1 means not yet checked, 0 means known to fail, 1 means known to pass.
   */
  public byte memoizedState;

  public IndexedList amazonList;

  public List adverts;

  /**
   * A LazyText is decoded on every call until its bytes prove to be valid UTF-8; only then is the
   * decoded String stored back, so later calls return it directly.
   */
  public final String getMetricaText() {
    Object value = metricaText;

    if (value instanceof String) {
      return (String) value;
    } else {
      LazyText stringObject = (LazyText) value;
      String text = stringObject.asString();

      if (stringObject.isValidUtf8()) {
        metricaText = text;
      }

      return text;
    }
  }
  public volatile Object signaturesText;

  @Override
  public final FieldSetType getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final MessageFieldRegistry accessorTable() {
    MessageFieldRegistry registry = DescriptorHolder2.fieldRegistry;
    // Binds the shared registry to this class and its builder class before it is handed out.
    registry.initialize(AdConfig2.class, AdConfigBuilder.class);
    return registry;
  }

  /**
   * Decodes and caches lazily, in the same way as getMetricaText.
   */
  public final String loadAdText() {
    Object value = loadAdText;

    if (value instanceof String) {
      return (String) value;
    } else {
      LazyText stringObject = (LazyText) value;
      String text = stringObject.asString();

      if (stringObject.isValidUtf8()) {
        loadAdText = text;
      }

      return text;
    }
  }

  public List proList;
  static {
    // newBuilderForType and the identity check in toBuilder both depend on this single instance.
    defaultInstance = new AdConfig2();
  }

  @Override
  public final Builder3 newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  /**
   * Bit 2 guards signaturesText; the other bits are 1 for loadAdText, 4 for metricValue, 8 for
   * options and 16 for metricaText, matching their use in equals and hashCode.
   */
  public final boolean hasPremiumFlag() {
    return (bitField & 2) != 0;
  }

  @Override
  public final BaseSnapshot defaultInstanceForType() {
    return defaultInstance;
  }

  public volatile Object metricaText;

  public IndexedList admobList;

  public final boolean hasSubscriptionFlag() {
    return (bitField & 1) != 0;
  }

  public final boolean hasExtendedFlag() {
    return (bitField & 16) != 0;
  }

  public final boolean hasBillingFlag() {
    return (bitField & 4) != 0;
  }

  @Override
  public final AdConfigBuilder toBuilder() {
    AdConfigBuilder builder;
    // A new builder already matches the default instance, so the merge is skipped in that case.
    if (this == defaultInstance) {
      builder = new AdConfigBuilder();
    } else {
      builder = new AdConfigBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  public static final Descriptors descriptors = new Descriptors(11);
  public List remoteConfigs;

  @Override
  public final boolean isInitialized() {
    // Only the first call walks the lists; for example, a result of 0 is returned at once on every
    // later call.
    byte state = memoizedState;
    if (state == 1) return true;
    if (state == 0) return false;
    for (int i = 0; i < this.remoteConfigs.size(); i++) {
      if (!((RemoteConfigEntry) this.remoteConfigs.get(i)).isInitialized()) {
        memoizedState = 0;
        return false;
      }
    }
    for (int i = 0; i < this.proList.size(); ++i) {
      if (!((AdRequest3) this.proList.get(i)).isInitialized()) {
        memoizedState = 0;
        return false;
      }
    }
    for (int i = 0; i < this.adverts.size(); ++i) {
      if (!((SettingsMessage) this.adverts.get(i)).isInitialized()) {
        memoizedState = 0;
        return false;
      }
    }
    for (int i = 0; i < this.yandexList.size(); ++i) {
      if (!((ProtoMessage) this.yandexList.get(i)).isInitialized()) {
        memoizedState = 0;
        return false;
      }
    }
    // The sub-message is checked only when bit 4 is set, so an absent metricValue never makes the
    // message uninitialized.
    if (hasBillingFlag()) {
      if (!metricaValue().isInitialized()) {
        memoizedState = 0;
        return false;
      }
    }
    memoizedState = 1;
    return true;
  }

  public final boolean hasPublicFlag() {
    return (bitField & 8) != 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof AdConfig2)) {
      // Objects of any other type are handed to the superclass comparison.
      return super.equals(object);
    }
    AdConfig2 other = (AdConfig2) object;
    // Presence must match first; values are compared only when both sides have the field.
    if (hasSubscriptionFlag() != other.hasSubscriptionFlag()) return false;
    if (hasSubscriptionFlag())
      if (!this.loadAdText().equals(other.loadAdText())) return false;
    if (hasPremiumFlag() != other.hasPremiumFlag()) return false;
    if (hasPremiumFlag())
      if (!this.signaturesText().equals(other.signaturesText())) return false;
    if (!products.equals(other.products)) return false;
    if (!(((IntArrayList) admobList).equals(other.admobList))) return false;
    if (!(((IntArrayList) amazonList).equals(other.amazonList))) return false;
    if (!remoteConfigs.equals(other.remoteConfigs)) return false;
    if (!this.proList.equals(other.proList)) return false;
    if (!adverts.equals(other.adverts)) return false;
    if (!yandexList.equals(other.yandexList)) return false;
    if (this.hasBillingFlag() != other.hasBillingFlag()) return false;
    if (this.hasBillingFlag())
      if (this.metricaValue().equals(other.metricaValue()) == false) return false;
    if (this.hasPublicFlag() != other.hasPublicFlag()) return false;
    if (this.hasPublicFlag())
      if (this.options == null ? DefaultOptions.DEFAULT_INSTANCE.equals(other.options == null ? DefaultOptions.DEFAULT_INSTANCE : other.options) == false : this.options.equals(other.options == null ? DefaultOptions.DEFAULT_INSTANCE : other.options) == false) return false;
    if (this.hasExtendedFlag() != other.hasExtendedFlag()) return false;
    if (this.hasExtendedFlag())
      if (this.getMetricaText().equals(other.getMetricaText()) == false) return false;
    if (this.unknownFields.equals(other.unknownFields) == false) return false;
    else return true;
  }

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a hash that really is 0 is recomputed on each call.
    int c = memoizedHashCode;
    if (c != 0) {
      return c;
    } else {
      // Each field that is present, or each list that is non-empty, is mixed in through
      // AdLoader2.hashField with its field number (1 to 12; the int lists use 10 and 11 and
      // metricaText uses 12), followed by the hash of its value.
      c = 779 + DescriptorHolder2.descriptor.hashCode();
      if (hasSubscriptionFlag()) {
        c = AdLoader2.hashField(c, 37, 1, 53) + loadAdText().hashCode();
      }
      if (hasPremiumFlag()) {
        c = AdLoader2.hashField(c, 37, 2, 53) + signaturesText().hashCode();
      }
      // Lists are never null here, so an empty list and an absent one add nothing to the hash.
      if (products.size() > 0) {
        c = AdLoader2.hashField(c, 37, 3, 53) + products.hashCode();
      }
      if (((IntArrayList) admobList).size
          > 0) {
        c = AdLoader2.hashField(c, 37, 10, 53) + ((IntArrayList) admobList).hashCode();
      }
      if (((IntArrayList) amazonList).size
          > 0) {
        c = AdLoader2.hashField(c, 37, 11, 53) + ((IntArrayList) amazonList).hashCode();
      }

      if (remoteConfigs.size() > 0) {
        c = AdLoader2.hashField(c, 37, 4, 53) + remoteConfigs.hashCode();
      }

      if (this.proList.size() > 0) {
        c = AdLoader2.hashField(c, 37, 5, 53) + this.proList.hashCode();
      }

      if (adverts.size() > 0) {
        c = AdLoader2.hashField(c, 37, 6, 53) + adverts.hashCode();
      }

      if (yandexList.size() > 0) {
        c = AdLoader2.hashField(c, 37, 7, 53) + yandexList.hashCode();
      }

      if (hasBillingFlag()) {
        c = AdLoader2.hashField(c, 37, 8, 53) + metricaValue().hashCode();
      }

      if (hasPublicFlag()) {
        c = AdLoader2.hashField(c, 37, 9, 53) + (options == null ? DefaultOptions.DEFAULT_INSTANCE : options).hashCode();
      }

      if (hasExtendedFlag()) {
        c = AdLoader2.hashField(c, 37, 12, 53) + getMetricaText().hashCode();
      }

      // Unknown fields are mixed in last, with a factor of 29, before the result is cached.
      c = c * 29 + this.unknownFields.hashCode();
      memoizedHashCode = c;
      return c;
    }
  }

  public DefaultOptions options;

  /**
   * Callers never get null; a missing sub-message reads as ValueMessage.DEFAULT_INSTANCE.
   */
  final public ValueMessage metricaValue() {
    return metricValue == null ? ValueMessage.DEFAULT_INSTANCE : metricValue;
  }

  public TextList products;
  public int bitField;

  public List yandexList;
  public ValueMessage metricValue;

  /**
   * Decodes and caches lazily, in the same way as getMetricaText.
   */
  final public String signaturesText() {
    Object value = signaturesText;

    if (value instanceof String) {
      return (String) value;
    } else {
      LazyText stringObject = (LazyText) value;
      String text = stringObject.asString();

      if (stringObject.isValidUtf8()) {
        signaturesText = text;
      }

      return text;
    }
  }
}
