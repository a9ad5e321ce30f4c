/*
 * Holds an options record with two optional scalar values, a list of validators, extensions and
 * unknown fields. Bits 1 and 2 of presenceBits record whether the boolean and the int value were
 * set, and equals and hashCode check those bits before they look at the values. isInitialized and
 * hashCode cache their results in the object. Builders come from a shared empty default instance,
 * and a non-default instance is copied into its builder.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class AdNetwork extends AbstractOptions {
   /**
    * The boolean value whose presence is bit 1 of presenceBits, tested by hasSignature(). It only
    * counts while that bit is set.
    */
   public boolean hasSignatureValue;
   public static final AdNetwork DEFAULT_INSTANCE;
   /**
    * Int value whose presence is bit 2 of presenceBits, tested by hasSignatureValueField().
    */
   public int signatureValue;
   public int presenceBits;
   /**
    * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
    */
   public byte memoizedIsInitialized;
   public static final Descriptors PARSER;
   public List validators;

   @Override
   public final DescriptorHolder2 getFieldRegistry() {
      DescriptorHolder2 registry = SettingsRegistry.REGISTRY;
      registry.initialize(AdNetwork.class, AdNetworkBuilder.class);
      return registry;
   }

   @Override
   public final boolean isInitialized() {
      // Returns the cached answer if there is one. Otherwise the object counts as initialized only
      // when every validator and the extension set are, and the outcome is stored so later calls
      // skip the scan. An empty validator list goes straight to the extension check.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         for(int i = 0; i < this.validators.size(); ++i) {
            if (!((AdValidator)this.validators.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if (!this.extensions.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   public final boolean hasSignatureValueField() {
      boolean present;
      if ((this.presenceBits & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof AdNetwork)) {
         // Objects that are not an AdNetwork are left to the base class comparison.
         return super.equals(o);
      } else {
         AdNetwork other = (AdNetwork)o;
         // Presence must match first, and values are compared only when both sides have them. An
         // unset field that still holds leftover data therefore equals an unset field holding
         // anything else.
         if (this.hasSignature() != other.hasSignature()) {
            return false;
         } else if (this.hasSignature() && this.hasSignatureValue != other.hasSignatureValue) {
            return false;
         } else if (this.hasSignatureValueField() != other.hasSignatureValueField()) {
            return false;
         } else if (this.hasSignatureValueField() && this.signatureValue != other.signatureValue) {
            return false;
         } else if (!this.validators.equals(other.validators)) {
            return false;
         } else if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
         } else {
            return this.extensions.getAllFields().equals(other.extensions.getAllFields());
         }
      }
   }

   public AdNetwork(ExtensionRegistry registry) {
      super(registry);
      this.memoizedIsInitialized = -1;
   }

   @Override
   public final int hashCode() {
      // Zero marks "not yet computed", so a hash that really is zero is recomputed on each call.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         // Each present field is mixed in with its own constants, so an absent field contributes
         // differently from one that is set to false or 0.
         hash = SettingsRegistry.DESCRIPTOR.hashCode() + 779;
         if (this.hasSignature()) {
            hash = AdLoader2.combineHash(hash, 37, 33, 53) + BooleanHash.hash(this.hasSignatureValue);
         }

         if (this.hasSignatureValueField()) {
            hash = AdLoader2.combineHash(hash, 37, 34, 53) + this.signatureValue;
         }

         int fieldsHash = hash;
         // An empty validator list adds nothing to the hash.
         if (this.validators.size() > 0) {
            fieldsHash = AdLoader2.combineHash(hash, 37, 999, 53) + this.validators.hashCode();
         }

         hash = Combiner.combine(fieldsHash, this.extensions.getAllFields()) * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public final boolean hasSignature() {
      boolean present;
      if ((this.presenceBits & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final BaseSnapshot getType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Builder3 newBuilderForType() {
      return DEFAULT_INSTANCE.newBuilder();
   }

   @Override
   public final FieldSetType getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final AdNetworkBuilder newBuilder() {
      AdNetworkBuilder builder;
      // The default instance yields a fresh empty builder, and any other instance is copied into
      // the builder through mergeFrom.
      if (this == DEFAULT_INSTANCE) {
         builder = new AdNetworkBuilder();
      } else {
         builder = new AdNetworkBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   /**
    * Starts with both values unset, an empty immutable validator list and the initialization state
    * unknown.
    */
   public AdNetwork() {
      this.memoizedIsInitialized = -1;
      this.signatureValue = 0;
      this.validators = Collections.emptyList();
   }

   static {
      // Shared empty instance returned by getType and used by newBuilderForType.
      DEFAULT_INSTANCE = new AdNetwork();
      PARSER = new Descriptors(15);
   }
}
