/*
 * Extendable message with an optional enabled flag (bit 1 of bitField0), a list of items and
 * extensions. isInitialized requires every item and the extension set to be initialized, and it
 * caches the result. equals and hashCode both take in the enabled presence and value, items,
 * unknown fields and all extension fields.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class ListSpec extends AbstractOptions {

  public static final ListSpec DEFAULT_INSTANCE = new ListSpec();
  public static final DescriptorRef descriptor = new DescriptorRef(19);


  public int bitField0;
  public boolean enabled;
  public List items;
  public byte memoizedIsInitialized;
  public ListSpec() {
    this.memoizedIsInitialized = -1;
    // The no-argument constructor starts items as an empty list, so DEFAULT_INSTANCE has a list to
    // size and compare.
    this.items = Collections.emptyList();
  }
  public ListSpec(MessageSettings builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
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
    // The check stops at the first uninitialized item and stores 0, so later calls return false
    // without scanning again. An empty list goes straight to the extension check.
    int i = 0;
    while (i < this.items.size()) {
      if (((Validatable) this.items.get(i)).isInitialized()) {
        i++;
      } else {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    if (!this.extensions.isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }


  @Override
  public final Builder2 toBuilder() {
    // DEFAULT_INSTANCE yields a fresh Builder2 without a merge. Other instances are copied in by
    // mergeFrom.
    if (this != DEFAULT_INSTANCE) {
      Builder2 builder2 = new Builder2();
      builder2.mergeFrom(this);
      return builder2;
    }
    return new Builder2();
  }

  @Override
  public final BaseSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ListSpec)) {
      return super.equals(object);
    }
    ListSpec listSpec = (ListSpec) object;
    if (hasEnabled() != listSpec.hasEnabled()) {
      return false;
    }
    // The enabled value is compared only when both messages have it set, so two unset flags are
    // equal whatever booleans they store.
    if (hasEnabled() && enabled != listSpec.enabled) {
      return false;
    }
    return this.items.equals(listSpec.items)
        && this.unknownFields.equals(listSpec.unknownFields)
        && this.extensions.getAllFields().equals(listSpec.extensions.getAllFields());
  }


  @Override
  public final int hashCode() {
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    int hash = DescriptorHolder2.listSpecDescriptor.hashCode() + 779;
    if (hasEnabled()) {
      hash = AdLoader2.mixHash(hash, 37, 33, 53) + BooleanHash.hashBoolean(enabled);
    }
    // items adds to the hash only when non-empty, mixed with 999. Extension fields are then folded
    // in by Combiner.hashFields, and the unknown fields hash is added to 29 times that result.
    int hashCode = items.size() > 0 ? AdLoader2.mixHash(hash, 37, 999, 53) + items.hashCode() : hash;
    int combined = Combiner.hashFields(hashCode, extensions.getAllFields());
    this.memoizedHashCode = unknownFields.hashCode() + (combined * 29);
    return this.memoizedHashCode;
  }

  public final boolean hasEnabled() {
    return (this.bitField0 & 1) != 0;
  }

  @Override
  public final MessageFieldRegistry getFieldRegistry() {
    MessageFieldRegistry messageFieldRegistry = DescriptorHolder2.listSpecFields;
    messageFieldRegistry.initialize(ListSpec.class, Builder2.class);
    return messageFieldRegistry;
  }

  @Override
  public final FieldSetType getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final Builder3 newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }


}
