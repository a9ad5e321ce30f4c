/*
 * Holds a settings message with an optional ad unit string, a list of settings entries and an
 * optional list spec, with presence tracked in bitField0_. isComplete and hashCode cache their
 * results in fields, so each is computed at most once while the cached value is non-zero or known.
 * newBuilder and toMarker create a Marker7, which is merged from this message unless it is the
 * shared default. equals compares presence first and then values, treating a null list spec as
 * ListSpec.DEFAULT.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class SettingsMessage extends ku611u65bu653 implements ku611u65du655 {
    /**
     * Built with the no-arg constructor: empty ad unit, empty settings list and no presence bits
     * set.
     */
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public static final ku611u65cu650 descriptor = new ku611u65cu650(18);
    /**
     * Bit 0x1 marks an ad unit as present and bit 0x2 a list spec; no other bits are read here.
     */
    public int bitField0_;
    /**
     * Holds either a String or a LazyText; getAdUnit may replace a LazyText with its decoded
     * String, and volatile makes that replacement visible to other threads.
     */
    public volatile Object adUnit;
    public List settings_;
    public ListSpec listSpec_;
    public byte memoizedIsInitialized;

    public SettingsMessage(AdapterBase builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public SettingsMessage() {
        this.memoizedIsInitialized = -1;
        this.adUnit = "";
        this.settings_ = Collections.emptyList();
    }

    @Override
    public final FieldSetType getExtraFields() {
        return extraFields;
    }

    @Override
    public final MessageFieldRegistry fieldRegistry() {
        // The shared registry gets SettingsMessage paired with Marker7 on every call before it is
        // returned.
        MessageFieldRegistry fileDescriptor = DescriptorHolder2.settingsFields;
        fileDescriptor.register(SettingsMessage.class, Marker7.class);
        return fileDescriptor;
    }

    // Result is cached in memoizedIsInitialized: -1 unknown, 0 incomplete, 1 complete
    @Override
    public final boolean isComplete() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            // Every settings entry must be complete; the first incomplete one stores 0, so later
            // calls return false without iterating again.
            for (int i = 0; i < this.settings_.size(); i++) {
                if (!((ProductInfo) this.settings_.get(i)).isComplete()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // The list spec is checked only when its presence bit is set; the ad unit plays no
            // part in completeness.
            if (hasListSpec() && !(listSpec_ == null ? ListSpec.DEFAULT : listSpec_).isComplete()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final BaseSnapshot defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Builder3 newBuilder() {
        return DEFAULT_INSTANCE.toMarker();
    }

    @Override
    public final Marker7 toMarker() {
        Marker7 marker;
        // The default instance has nothing to copy, so it gets a fresh empty builder.
        if (this == DEFAULT_INSTANCE) {
            marker = new Marker7();
        } else {
            marker = new Marker7();
            marker.merge(this);
        }
        return marker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SettingsMessage)) {
            return super.equals(obj);
        } else {
            SettingsMessage other = (SettingsMessage) obj;
            if (hasAdUnit() != other.hasAdUnit()) {
                return false;
            } else if (hasAdUnit() && !getAdUnit().equals(other.getAdUnit())) {
                return false;
            } else if (!this.settings_.equals(other.settings_)) {
                return false;
            } else if (hasListSpec() != other.hasListSpec()) {
                return false;
            } else if (hasListSpec() && !(listSpec_ == null ? ListSpec.DEFAULT : listSpec_).equals(other.listSpec_ == null ? ListSpec.DEFAULT : other.listSpec_)) {
                return false;
            } else if (!extraFields.equals(other.extraFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that itself comes out as 0 is recomputed on every
        // call.
        if (cachedHash != 0) {
            return cachedHash;
        } else {
            int hash = 779 + DescriptorHolder2.settingsDescriptor.hashCode();
            if (hasAdUnit()) {
                hash = AdLoader2.mix(hash, 37, 1, 53) + this.getAdUnit().hashCode();
            }

            // An empty list adds nothing, which stays consistent with equals because empty lists
            // are equal.
            if (this.settings_.size() > 0) {
                hash = AdLoader2.mix(hash, 37, 2, 53) + this.settings_.hashCode();
            }

            if (hasListSpec()) {
                hash = AdLoader2.mix(hash, 37, 3, 53) + (this.listSpec_ == null ? ListSpec.DEFAULT : this.listSpec_).hashCode();
            }

            hash = 29 * hash + extraFields.hashCode();
            cachedHash = hash;
            return hash;
        }
    }

    public final boolean hasAdUnit() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getAdUnit() {
        // A LazyText is decoded on each call until it proves well-formed; only then is the String
        // cached in adUnit.
        Object object = this.adUnit;
        if (object instanceof String) {
            return (String)object;
        } else {
            LazyText byteString = (LazyText)object;
            String string = byteString.asString();
            if (byteString.isWellFormed()) {
                this.adUnit = string;
            }

            return string;
        }
    }

    public final boolean hasListSpec() {
        return (this.bitField0_ & 2) != 0;
    }
}
