/*
 * A protobuf-style message with eleven optional fields: five strings, four ints, a boolean and a
 * nested Entitlement2. bitField0_ holds one presence bit per field and every has method tests its
 * bit, so a stored value matters only while its bit is set. String getters turn lazily held text
 * into a String on first read. equals, hashCode and isInitialized skip absent fields. Builders
 * come from ProtoMessageBuilder, empty for the default instance and merged from this one
 * otherwise.
 */
package defpackage;

public final class ProtoMessage extends AbstractMessage implements MessageOrBuilder {
   /**
    * Shared empty message made by the no-arg constructor; getDefaultInstanceForType returns it and
    * newDefaultBuilder starts from it.
    */
   public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   public static final Descriptors DESCRIPTORS = new Descriptors(9);
   public int adCount_;
   public int adFrequency_;
   public boolean autoLoad_;
   /**
    * Presence bits: 1 title, 2 adCount, 4 crashTimeout, 8 adType, 16 description, 0x20 url, 0x40
    * label, 0x80 adFrequency, 0x100 signatures, 0x200 subscription, 0x400 autoLoad.
    */
   public int bitField0_;
   public int crashTimeout_;
   /**
    * Its presence is tested by hasAdmob through bit 8.
    */
   public int adType_;
   /**
    * Each string field is typed Object so it can hold either a String or a LazyText; volatile
    * makes a String cached by a getter visible to other threads.
    */
   public volatile Object description_;
   public volatile Object url_;
   public volatile Object label_;
   public volatile Object signatures_;
   /**
    * May be null; subscription() then returns Entitlement2.DEFAULT_INSTANCE instead.
    */
   public Entitlement2 subscription_;
   public volatile Object title_;
   /**
    * Both constructors set this to -1, so the first isInitialized call computes the answer.
    */
   public byte memoizedIsInitialized;

   /**
    * Builds the default message: all presence bits are clear and strings are empty. crashTimeout_
    * and adType_ are set to 1, while adCount_, adFrequency_, autoLoad_ and subscription_ keep
    * their Java defaults.
    */
   public ProtoMessage() {
      this.memoizedIsInitialized = -1;
      this.title_ = "";
      this.crashTimeout_ = 1;
      this.adType_ = 1;
      this.description_ = "";
      this.url_ = "";
      this.label_ = "";
      this.signatures_ = "";
   }

   /**
    * Assigns no field values here, so fields stay null, zero or false unless set after
    * construction; only the initialization memo is reset.
    */
   public ProtoMessage(AbstractBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   @Override
   public final MessageFieldRegistry getFieldAccessorTable() {
      MessageFieldRegistry registry = DescriptorHolder2.fieldRegistry;
      registry.initialize(ProtoMessage.class, ProtoMessageBuilder.class);
      return registry;
   }

   public final boolean hasTitle() {
      return (bitField0_ & 1) != 0;
   }

   // String fields may hold a lazily decoded value; the decoded form is cached when allowed.
   public final String title() {
      Object ref = title_;
      // A String here is either an original value or one cached by an earlier call.
      if (ref instanceof String) {
         return (String) ref;
      } else {
         LazyText text = (LazyText) ref;
         String value = text.getString();
         // Only a cacheable LazyText is replaced by its String, so later calls take the instanceof
         // fast path; a non-cacheable one is decoded again on every call. description(), url(),
         // label() and signatures() follow the same scheme.
         if (text.isCacheable()) {
            title_ = value;
         }

         return value;
      }
   }

   public final boolean hasAdCount() {
      return (bitField0_ & 2) != 0;
   }

   public final boolean hasCrashTimeout() {
      return (bitField0_ & 4) != 0;
   }

   /**
    * Bit 8 guards adType_, the value that equals and hashCode use when this is true.
    */
   public final boolean hasAdmob() {
      return (bitField0_ & 8) != 0;
   }

   public final boolean hasDescription() {
      return (bitField0_ & 16) != 0;
   }

   public final String description() {
      Object ref = description_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         LazyText text = (LazyText) ref;
         String value = text.getString();
         if (text.isCacheable()) {
            description_ = value;
         }

         return value;
      }
   }

   public final boolean hasUrl() {
      return (bitField0_ & 0x20) != 0;
   }

   public final String url() {
      Object ref = url_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         LazyText text = (LazyText) ref;
         String value = text.getString();
         if (text.isCacheable()) {
            url_ = value;
         }

         return value;
      }
   }

   public final boolean hasLabel() {
      return (bitField0_ & 0x40) != 0;
   }

   public final String label() {
      Object ref = label_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         LazyText text = (LazyText) ref;
         String value = text.getString();
         if (text.isCacheable()) {
            label_ = value;
         }

         return value;
      }
   }

   public final boolean hasAdFrequency() {
      return (bitField0_ & 0x80) != 0;
   }

   public final boolean hasSignatures() {
      return (bitField0_ & 0x100) != 0;
   }

   public final String signatures() {
      Object ref = signatures_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         LazyText text = (LazyText) ref;
         String value = text.getString();
         if (text.isCacheable()) {
            signatures_ = value;
         }

         return value;
      }
   }

   public final boolean hasSubscription() {
      return (bitField0_ & 0x200) != 0;
   }

   public final Entitlement2 subscription() {
      Entitlement2 subscription = subscription_;
      // Never returns null: a null subscription_ yields Entitlement2.DEFAULT_INSTANCE, so equals,
      // hashCode and isInitialized can call methods on the result directly.
      return subscription == null ? Entitlement2.DEFAULT_INSTANCE : subscription;
   }

   public final boolean hasAutoLoad() {
      return (bitField0_ & 0x400) != 0;
   }

   // Result is memoized: -1 unknown, 0 false, 1 true.
   @Override
   public final boolean isInitialized() {
      byte initialized = memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      }
      if (initialized == 0) {
         return false;
      }
      // Only a present subscription can fail the check; with bit 0x200 clear, the message counts
      // as initialized whatever its other fields hold.
      if (hasSubscription() && !subscription().isInitialized()) {
         memoizedIsInitialized = 0;
         return false;
      }
      // Once stored, this answer is returned without checking the subscription again.
      memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ProtoMessage)) {
         // Objects of other types go to the superclass comparison instead of being rejected here.
         return super.equals(obj);
      } else {
         ProtoMessage other = (ProtoMessage) obj;
         // Each field is checked in two steps: the presence bits must match, and values are
         // compared only when both messages have the field. So two messages whose title bits are
         // clear are equal on title even if their title_ contents differ, while one with the bit
         // set and one without are never equal.
         if (hasTitle() != other.hasTitle()) {
            return false;
         } else {
            if (hasTitle() && !title().equals(other.title())) {
               return false;
            } else {
               if (hasAdCount() != other.hasAdCount()) {
                  return false;
               } else {
                  if (hasAdCount() && adCount_ != other.adCount_) {
                     return false;
                  } else {
                     if (hasCrashTimeout() != other.hasCrashTimeout()) {
                        return false;
                     } else {
                        if (hasCrashTimeout() && crashTimeout_ != other.crashTimeout_) {
                           return false;
                        } else {
                           if (hasAdmob() != other.hasAdmob()) {
                              return false;
                           } else {
                              if (hasAdmob() && adType_ != other.adType_) {
                                 return false;
                              } else {
                                 if (hasDescription() != other.hasDescription()) {
                                    return false;
                                 } else {
                                    if (hasDescription() && !description().equals(other.description())) {
                                       return false;
                                    } else {
                                       if (hasUrl() != other.hasUrl()) {
                                          return false;
                                       } else {
                                          if (hasUrl() && !url().equals(other.url())) {
                                             return false;
                                          } else {
                                             if (hasLabel() != other.hasLabel()) {
                                                return false;
                                             } else {
                                                if (hasLabel() && !label().equals(other.label())) {
                                                   return false;
                                                } else {
                                                   if (hasAdFrequency() != other.hasAdFrequency()) {
                                                      return false;
                                                   } else {
                                                      if (hasAdFrequency() && adFrequency_ != other.adFrequency_) {
                                                         return false;
                                                      } else {
                                                         if (hasSignatures() != other.hasSignatures()) {
                                                            return false;
                                                         } else {
                                                            if (hasSignatures() && !signatures().equals(other.signatures())) {
                                                               return false;
                                                            } else {
                                                               if (hasSubscription() != other.hasSubscription()) {
                                                                  return false;
                                                               } else {
                                                                  // Compared through subscription(), so a set bit with
                                                                  // a null subscription_ compares as the default
                                                                  // Entitlement2.
                                                                  if (hasSubscription() && !subscription().equals(other.subscription())) {
                                                                     return false;
                                                                  } else {
                                                                     if (hasAutoLoad() != other.hasAutoLoad()) {
                                                                        return false;
                                                                     } else {
                                                                        if (hasAutoLoad() && autoLoad_ != other.autoLoad_) {
                                                                           return false;
                                                                        } else {
                                                                           // With every field matching, the unknown-field sets
                                                                           // decide the result.
                                                                           return unknownFields.equals(other.unknownFields);
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // A value of 0 marks a hash that is not yet computed, so a message whose hash works out to 0
      // recomputes it on each call.
      int memoized = memoizedHashCode;
      if (memoized != 0) {
         return memoized;
      }
      // Starts from 779 plus the hash of DescriptorHolder2.unknownFields. Each present field then
      // folds in a per-field constant through AdLoader2.combineHash with 37 and 53 before adding
      // its value's hash: title uses 1, url 2 and autoLoad 17. Absent fields add nothing.
      int hash = 779 + DescriptorHolder2.unknownFields.hashCode();
      if (hasTitle()) {
         hash = AdLoader2.combineHash(hash, 37, 1, 53) + title().hashCode();
      }
      if (hasAdCount()) {
         hash = AdLoader2.combineHash(hash, 37, 3, 53) + adCount_;
      }
      if (hasCrashTimeout()) {
         hash = AdLoader2.combineHash(hash, 37, 4, 53) + crashTimeout_;
      }
      if (hasAdmob()) {
         hash = AdLoader2.combineHash(hash, 37, 5, 53) + adType_;
      }
      if (hasDescription()) {
         hash = AdLoader2.combineHash(hash, 37, 6, 53) + description().hashCode();
      }
      if (hasUrl()) {
         hash = AdLoader2.combineHash(hash, 37, 2, 53) + url().hashCode();
      }
      if (hasLabel()) {
         hash = AdLoader2.combineHash(hash, 37, 7, 53) + label().hashCode();
      }
      if (hasAdFrequency()) {
         hash = AdLoader2.combineHash(hash, 37, 9, 53) + adFrequency_;
      }
      if (hasSignatures()) {
         hash = AdLoader2.combineHash(hash, 37, 10, 53) + signatures().hashCode();
      }
      if (hasSubscription()) {
         hash = AdLoader2.combineHash(hash, 37, 8, 53) + subscription().hashCode();
      }
      if (hasAutoLoad()) {
         // A boolean cannot be added as an int, so BooleanHash.hashBoolean converts it first.
         hash = AdLoader2.combineHash(hash, 37, 17, 53) + BooleanHash.hashBoolean(autoLoad_);
      }

      // Unknown fields are folded in last, with multiplier 29, after all known fields.
      hash = hash * 29 + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
   }

   @Override
   public final ProtoMessageBuilder newBuilderForType() {
      ProtoMessageBuilder builder;
      // The default instance gets a fresh empty builder; any other instance's builder is
      // pre-filled by mergeFrom(this), so it starts from this message's values.
      if (this == DEFAULT_INSTANCE) {
         builder = new ProtoMessageBuilder();
      } else {
         builder = new ProtoMessageBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   @Override
   public final BaseSnapshot getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final MessageBuilder newDefaultBuilder() {
      // Goes through DEFAULT_INSTANCE, so the builder is empty whatever this message holds.
      return DEFAULT_INSTANCE.newBuilderForType();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
   }
}
