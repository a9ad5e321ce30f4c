/*
 * Builds Config messages from a name, seven plain lists, a LazyStrings list, a nested
 * ConfigSettings and unknown fields. Data enters through mergeFromMessage, which mergeFromObject
 * uses for Config inputs and mergeFromStream uses after parsing; the other merge and set overrides
 * forward to these and return the builder. bitField is the shared state: it records whether name
 * and settings are set and which lists the builder owns as private mutable copies. buildPartial
 * hands the lists to the new Config, freezing owned ones and dropping ownership, so later merges
 * copy before appending; build adds an isInitialized check.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends AdapterBase implements ConfigOrBuilder {
    /**
     * Bit 1 marks name set and 128 marks settings set; 2, 4, 8, 16, 32, 64, 256 and 512 mark keys,
     * values, labels, hints, tags, flags, ids and loader as owned copies. A clear list bit means
     * the list may be shared with a Config and must be copied before any append.
     */
    public int bitField;
    public ConfigSettings settings;
    public Object name = "";
    /**
     * Each list starts as the shared immutable empty list, so nothing is added to it until a merge
     * either adopts another message's list or copies into an ArrayList.
     */
    public List keys = Collections.emptyList();
    public List values = Collections.emptyList();
    public List labels = Collections.emptyList();
    public List hints = Collections.emptyList();
    public List tags = Collections.emptyList();
    public List flags = Collections.emptyList();
    public List ids = Collections.emptyList();
    public LazyStrings loader = LazyStringArray.EMPTY;

    public ConfigBuilder() {
        super(null);
    }

    @Override
    public final LiteBuilder mergeFromLite(ActionKey input, ExtensionRegistry2 options) {
        mergeFromStream(input, options);
        return this;
    }

    @Override
    public final ErrorFactory mergeAbstract(BaseSnapshot other) {
        mergeFromObject(other);
        return this;
    }

    @Override
    public final ErrorFactory mergeFromInput(ActionKey input, ExtensionRegistry2 options) {
        mergeFromStream(input, options);
        return this;
    }

    @Override
    public final ErrorFactory mergeUnknownAbstract(FieldSetType unknownFields) {
        return (ConfigBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final AdapterBase setUnknownFields(FieldSetType unknownFields) {
        // Replaces the unknown fields outright instead of merging them, then signals the change.
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    /**
     * A set name overwrites the current one, non-empty lists are appended, settings are merged and
     * unknown fields come last. Merging the default instance returns at once without calling
     * onChanged.
     */
    public final void mergeFromMessage(Config other) {
        if (other == Config.defaultInstance) {
            return;
        }
        if (other.hasName()) {
            // Bit 1 is what buildPartial later reads to report the name as present.
            int bitmap = this.bitField | 1;
            this.bitField = bitmap;
            this.name = other.name;
            onChanged();
        }
        if (!other.keys.isEmpty()) {
            // An empty list is replaced by the other message's list itself, and bit 2 is cleared
            // because that list is not ours. For example, merging [a, b] into empty keys shares
            // that list; a second merge of [c] copies it to a new ArrayList, sets bit 2 and
            // appends, giving [a, b, c] without touching the first message.
            if (this.keys.isEmpty()) {
                this.keys = other.keys;
                // -3 is the mask ~2; the later lists use -5, -9, -17, -33, -65, -257 and -513 the
                // same way to clear their own bit.
                this.bitField &= -3;
            } else {
                // Copying only while the bit is clear lets repeated merges reuse one private
                // ArrayList instead of copying each time.
                if ((this.bitField & 2) == 0) {
                    this.keys = new ArrayList(this.keys);
                    this.bitField |= 2;
                }
                this.keys.addAll(other.keys);
            }
            onChanged();
        }
        if (!other.values.isEmpty()) {
            if (this.values.isEmpty()) {
                this.values = other.values;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) == 0) {
                    this.values = new ArrayList(this.values);
                    this.bitField |= 4;
                }
                this.values.addAll(other.values);
            }
            onChanged();
        }
        if (!other.labels.isEmpty()) {
            if (this.labels.isEmpty()) {
                this.labels = other.labels;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) == 0) {
                    this.labels = new ArrayList(this.labels);
                    this.bitField |= 8;
                }
                this.labels.addAll(other.labels);
            }
            onChanged();
        }
        if (!other.hints.isEmpty()) {
            if (this.hints.isEmpty()) {
                this.hints = other.hints;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) == 0) {
                    this.hints = new ArrayList(this.hints);
                    this.bitField |= 16;
                }
                this.hints.addAll(other.hints);
            }
            onChanged();
        }
        if (!other.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.tags;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) == 0) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 32;
                }
                this.tags.addAll(other.tags);
            }
            onChanged();
        }
        if (!other.flags.isEmpty()) {
            if (this.flags.isEmpty()) {
                this.flags = other.flags;
                this.bitField &= -65;
            } else {
                if ((this.bitField & 64) == 0) {
                    this.flags = new ArrayList(this.flags);
                    this.bitField |= 64;
                }
                this.flags.addAll(other.flags);
            }
            onChanged();
        }
        if (other.hasSettings()) {
            ConfigSettings otherSettings = other.getSettings();
            // Once settings are present, the incoming ones are merged into them instead of replacing them.
            if ((this.bitField & 128) == 0 || this.settings == null || this.settings == ConfigSettings.defaultInstance) {
                this.settings = otherSettings;
            } else {
                // A fresh builder takes the current settings first and the incoming ones second,
                // so the incoming values are applied on top of the current ones.
                ConfigSettingsBuilder settingsBuilder = ConfigSettings.defaultInstance.toBuilder();
                settingsBuilder.mergeFrom(this.settings);
                settingsBuilder.mergeFrom(otherSettings);
                this.settings = settingsBuilder.buildPartial();
            }
            onChanged();
            // Bit 128 is set in either branch, so any later merge with settings takes the merging
            // path.
            this.bitField |= 128;
        }
        if (!other.ids.isEmpty()) {
            if (this.ids.isEmpty()) {
                this.ids = other.ids;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) == 0) {
                    this.ids = new ArrayList(this.ids);
                    this.bitField |= 256;
                }
                this.ids.addAll(other.ids);
            }
            onChanged();
        }
        // The loader list follows the same adopt-or-copy rule, with a LazyStringArray as the
        // private copy.
        if (!other.loader.isEmpty()) {
            if (this.loader.isEmpty()) {
                this.loader = other.loader;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) == 0) {
                    this.loader = new LazyStringArray(this.loader);
                    this.bitField |= 512;
                }
                this.loader.addAll(other.loader);
            }
            onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder) cloneBuilder();
    }

    public final ConfigBuilder mergeFromObject(BaseSnapshot other) {
        // Only Config inputs take the field-by-field path; any other snapshot goes to the
        // superclass's generic merge.
        if (other instanceof Config) {
            mergeFromMessage((Config) other);
            return this;
        }
        super.mergeAbstract(other);
        return this;
    }

    @Override
    public final Builder3 mergeMessage(BaseSnapshot other) {
        mergeFromObject(other);
        return this;
    }

    @Override
    public final MessageFieldRegistry getFieldTable() {
        MessageFieldRegistry messageFieldRegistry = DescriptorHolder2.fieldTable;
        messageFieldRegistry.ensureInitialized(Config.class, ConfigBuilder.class);
        return messageFieldRegistry;
    }

    @Override
    public final Config build() {
        // buildPartial runs first, so even when this throws, the builder's owned lists are already
        // frozen and their bits cleared.
        Config buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw ErrorFactory.uninitializedError(buildPartial);
    }

    @Override
    public final Builder3 setFieldValue(AdNetworkAdapter value, Object obj) {
        setField(value, obj);
        return this;
    }

    @Override
    public final Config buildPartial() {
        Config result = new Config(this);
        result.initializedState = -1;
        // Snapshot of bitField taken before list bits are cleared; only its name and settings bits
        // are read.
        int bitmap = this.bitField;
        // Result bits are renumbered: builder bit 1 becomes result bit 1 and builder bit 128
        // becomes result bit 2, so a builder with bits 1, 2 and 128 set yields result bitField 3.
        int fromOlderAdapter = 0;
        if ((bitmap & 1) != 0) {
            fromOlderAdapter = 0 | 1;
        }
        result.name = this.name;
        if ((this.bitField & 2) != 0) {
            // Wrapping the owned list and clearing its bit lets builder and Config share one list;
            // the builder's next append copies it first, so a built Config never changes
            // afterwards.
            this.keys = Collections.unmodifiableList(this.keys);
            this.bitField &= -3;
        }
        result.keys = this.keys;
        if ((this.bitField & 4) != 0) {
            this.values = Collections.unmodifiableList(this.values);
            this.bitField &= -5;
        }
        result.values = this.values;
        if ((this.bitField & 8) != 0) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField &= -9;
        }
        result.labels = this.labels;
        if ((this.bitField & 16) != 0) {
            this.hints = Collections.unmodifiableList(this.hints);
            this.bitField &= -17;
        }
        result.hints = this.hints;
        if ((this.bitField & 32) != 0) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= -33;
        }
        result.tags = this.tags;
        if ((this.bitField & 64) != 0) {
            this.flags = Collections.unmodifiableList(this.flags);
            this.bitField &= -65;
        }
        result.flags = this.flags;
        // Settings are passed on only when bit 128 is set; otherwise result.settings keeps
        // whatever the Config constructor gave it.
        if ((bitmap & 128) != 0) {
            fromOlderAdapter |= 2;
            result.settings = this.settings;
        }
        if ((this.bitField & 256) != 0) {
            this.ids = Collections.unmodifiableList(this.ids);
            this.bitField &= -257;
        }
        result.ids = this.ids;
        if ((this.bitField & 512) != 0) {
            this.loader = this.loader.unmodifiableView();
            this.bitField &= -513;
        }
        result.loader = this.loader;
        result.bitField = fromOlderAdapter;
        onBuilt();
        return result;
    }

    @Override
    public final Category getDescriptor() {
        return DescriptorHolder2.descriptor;
    }

    @Override
    public final BaseSnapshot getDefaultInstance() {
        return Config.defaultInstance;
    }

    /**
     * When parsing fails with BuildException, the partly read message is merged before the error
     * is rethrown as an IOException, and sneakyThrow lets that checked exception leave a method
     * that declares none.
     */
    public final void mergeFromStream(ActionKey input, ExtensionRegistry2 options) {
        try {
            Config parsedMessage = null;
            Config result;
            try {
                try {
                    result = (Config) Config.parser.parsePartialFrom(input, options);
                } catch (BuildException e) {
                    // Keep whatever was read before the failure.
                    parsedMessage = (Config) e.unfinishedMessage;
                    throw e.toIoException();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
                throw th;
            }
            if (result != null) {
                mergeFromMessage(result);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Builder3 addRepeatedValue(AdNetworkAdapter value, Object obj) {
        addRepeatedField(value, obj);
        return this;
    }

    @Override
    public final Builder3 setLoader(FieldSetType unknownFields) {
        // Same effect as setUnknownFields: the unknown fields are replaced, not merged.
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
