/*
 * Builder for the BitSpec message, which has two int fields and a nested options message, each
 * tracked by a presence bit in bitField (1, 2 and 4). Parsing, snapshot merging and the interface
 * merge methods all route into mergeFrom(BitSpec), which copies only the fields the source has.
 * buildPartial copies the present fields and their bits into a new BitSpec, and build also throws
 * if that result is not initialized.
 */
package defpackage;

public final class NestedBuilder extends AdapterBase implements ku611u65du655 {
   public int bitField;
   public int field1;
   public int field2;
   public DefaultOptions2 defaultOptions;

   @Override
   public final ProtoBuilder mergeFromInput(ActionKey input, ExtensionRegistryLite extensionRegistry) {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final ErrorFactory mergeFrom(ActionKey input, ExtensionRegistryLite extensionRegistry) {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final BaseSnapshot build() {
      BitSpec result = this.buildPartial();
      // buildPartial returns the message even when it is incomplete; only build enforces the
      // initialization check.
      if (!result.isInitialized()) {
         throw ErrorFactory.newUninitializedException(result);
      }
      return result;
   }

   public final NestedBuilder mergeFrom(BitSpec other) {
      // Merging the default instance returns early, without touching unknown fields or calling
      // onChanged.
      if (other == BitSpec.DEFAULT_INSTANCE) {
         return this;
      }

      if (other.hasField1()) {
         int value = other.field1;
         this.bitField |= 1;
         this.field1 = value;
         this.onChanged();
      }

      if (other.hasField2()) {
         int value = other.field2;
         this.bitField |= 2;
         this.field2 = value;
         this.onChanged();
      }

      if (other.hasDefaultOptions()) {
         DefaultOptions2 value = other.defaultOptions;
         // A null nested value becomes the default instance, so bit 4 never marks a null message.
         if (value == null) {
            value = DefaultOptions2.DEFAULT_INSTANCE;
         }

         // The two values are combined only when bit 4 is set and the current options are a
         // non-default object: current first, then incoming, are merged into a builder started
         // from the default instance. In every other case the incoming value replaces the current
         // one.
         if ((this.bitField & 4) != 0) {
            DefaultOptions2 current = this.defaultOptions;
            if (current != null) {
               DefaultOptions2 defaultInstance = DefaultOptions2.DEFAULT_INSTANCE;
               if (current != defaultInstance) {
                  // Merge the incoming options into the ones already set
                  Builder5 builder = defaultInstance.toBuilder();
                  builder.mergeFrom(current);
                  builder.mergeFrom(value);
                  this.defaultOptions = builder.buildPartial();
               } else {
                  this.defaultOptions = value;
               }
            } else {
               this.defaultOptions = value;
            }
         } else {
            this.defaultOptions = value;
         }

         this.onChanged();
         this.bitField |= 4;
      }

      // The source's unknown fields are merged even when none of its known fields were present.
      this.mergeUnknownFields(other.unknownFields);
      this.onChanged();
      return this;
   }

   @Override
   public final ErrorFactory setSnapshot(BaseSnapshot other) {
      this.mergeFromSnapshot(other);
      return this;
   }

   public final NestedBuilder mergeFromSnapshot(BaseSnapshot other) {
      // Snapshots of another message type go to the superclass handling instead of the field-wise
      // merge.
      if (other instanceof BitSpec) {
         this.mergeFrom((BitSpec) other);
         return this;
      }
      super.setSnapshot(other);
      return this;
   }

   public final void parsePartialFrom(ActionKey input, ExtensionRegistryLite extensionRegistry) {
      // Because parsing fills a separate message that is merged in finally, fields read before an
      // error still reach this builder. A BuildException supplies its unfinished message and
      // rethrows the result of unwrapIOException, while any other throwable is rethrown with
      // nothing merged.
      BitSpec parsed = null;

      try {
         parsed = (BitSpec) BitSpec.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (Throwable e) {
         if (e instanceof BuildException) {
            // Keep whatever was read before the failure
            parsed = (BitSpec) ((BuildException) e).unfinishedMessage;
            throw rethrow(((BuildException) e).unwrapIOException());
         }
         throw rethrow(e);
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   @Override
   public final ErrorFactory clearField(FieldSetType unknownFields) {
      return (NestedBuilder) this.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AdapterBase setUnknownFields(FieldSetType unknownFields) {
      this.unknownFields = unknownFields;
      this.onChanged();
      return this;
   }

   @Override
   public final Object clone() {
      return (NestedBuilder) this.cloneBuilder();
   }

   @Override
   public final Builder3 addSnapshot(BaseSnapshot other) {
      this.mergeFromSnapshot(other);
      return this;
   }

   @Override
   public final MessageFieldRegistry getRegistry() {
      MessageFieldRegistry registry = DescriptorHolder2.registry;
      // The registry is initialized with the message and builder classes on every call before it
      // is returned.
      registry.initialize(BitSpec.class, NestedBuilder.class);
      return registry;
   }

   @Override
   public final BitSpec buildPartial() {
      BitSpec result = new BitSpec(this);
      // -1 leaves the initialization check uncomputed, so it is evaluated on first use.
      result.memoizedIsInitialized = -1;
      int fromBits = this.bitField;
      int toBits;
      // Presence bits carry over one to one. A builder with bitField 5 yields a message with
      // field1 and defaultOptions set and bitField 5, while field2 stays at its default.
      if ((fromBits & 1) != 0) {
         result.field1 = this.field1;
         toBits = 1;
      } else {
         toBits = 0;
      }

      if ((fromBits & 2) != 0) {
         result.field2 = this.field2;
         toBits |= 2;
      }

      if ((fromBits & 4) != 0) {
         result.defaultOptions = this.defaultOptions;
         toBits |= 4;
      }

      result.bitField = toBits;
      this.onBuilt();
      return result;
   }

   @Override
   public final Builder3 addField(Event field, Object value) {
      this.setFieldValue(field, value);
      return this;
   }

   public NestedBuilder(DragListener parent) {
      super(parent);
   }

   @Override
   public final SettingsTarget getDescriptorForType() {
      return DescriptorHolder2.descriptor;
   }

   @Override
   public final BaseSnapshot getDefaultInstanceForType() {
      return BitSpec.DEFAULT_INSTANCE;
   }

   @Override
   public final Builder3 addRepeatedField(Event field, Object value) {
      this.addRepeatedValue(field, value);
      return this;
   }

   @Override
   public final Builder3 mergeUnknownFieldsFrom(FieldSetType unknownFields) {
      // This replaces the unknown fields outright, just as setUnknownFields does.
      this.unknownFields = unknownFields;
      this.onChanged();
      return this;
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
