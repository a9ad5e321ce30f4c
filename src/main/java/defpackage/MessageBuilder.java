/*
 * Builder that accumulates the fields of a WorkSpec message and produces WorkSpec snapshots from
 * them. Field values arrive from parsed input in readFrom, from other messages in the mergeFrom
 * overloads, or from descriptor-driven setters. buildPartial copies the current fields into a new
 * WorkSpec, and build adds an initialization check. The tags list is shared with built snapshots
 * and copied only before this builder mutates it, with bitField recording whether the builder
 * currently owns the list.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AdapterBase implements MessageOrBuilder {
    /**
     * Only bit value 2 is used. It is set while tags is an ArrayList this builder owns and may
     * mutate, and clear while tags may be shared with a WorkSpec or be the empty list.
     */
    public int bitField;
    public boolean booleanFlag;
    public Object className;
    public Object metadata;
    public int memoizedHashCode;
    public Object signatureValue;
    public Object title;
    public List tags;
    public boolean active;

    /**
     * String fields start as empty strings and tags as the empty list, the same values mergeFrom
     * treats as unset.
     */
    public MessageBuilder() {
        super(null);
        this.title = "";
        this.tags = Collections.emptyList();
        this.signatureValue = "";
        this.metadata = "";
        this.className = "";
        WorkSpec defaultInstance = WorkSpec.DEFAULT_INSTANCE;
    }

    @Override
    public final LiteBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
        readFrom(input, registry);
        return this;
    }

    @Override
    public final Builder mergeFromCoded(CodedInput input, ExtensionRegistry registry) {
        readFrom(input, registry);
        return this;
    }

    @Override
    public final Builder mergeUnknownFields(FieldSetType unknownFields) {
        return (MessageBuilder) applyUnknownFields(unknownFields);
    }

    @Override
    public final Object clone() {
        return (MessageBuilder) copyBuilder();
    }

    // Сливает разобранное сообщение, а при ошибке разбора — его частичный результат
    public final void readFrom(CodedInput input, ExtensionRegistry registry) {
        try {
            WorkSpec partial = null;
            WorkSpec parsed;
            try {
                try {
                    parsed = (WorkSpec) WorkSpec.PARSER.parsePartialFrom(input, registry);
                } catch (MessageParseException e) {
                    partial = (WorkSpec) e.unfinishedMessage;
                    // The unwrapped exception is what gets thrown, after the partial message is
                    // kept. Example: input whose title parses but whose tags are cut off leaves
                    // that title merged here before the error escapes.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException escape a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FieldBuilder mergeFromMessage(BaseSnapshot baseSnapshot) {
        // WorkSpec instances take the field-by-field merge below, and any other message type goes
        // to the superclass's generic merge.
        if (baseSnapshot instanceof WorkSpec) {
            mergeFrom((WorkSpec) baseSnapshot);
        } else {
            super.mergeFrom(baseSnapshot);
        }
        return this;
    }

    public final void mergeFrom(WorkSpec workSpec) {
        // Identity check: merging the shared default instance changes nothing, not even the
        // unknown fields.
        if (workSpec == WorkSpec.DEFAULT_INSTANCE) {
            return;
        }
        // Scalars overwrite only when the source holds a non-default value: a non-empty string,
        // true, or a non-zero int. A false or empty value in workSpec therefore never clears a
        // value already set here.
        if (!workSpec.getTitle().isEmpty()) {
            Object obj = workSpec.title;
            this.title = obj;
            onChanged();
        }
        // Tags are appended, not replaced. Example: the builder holds ["a"] with bit 2 clear and
        // merges ["b"]; the list is copied into a new ArrayList, bit 2 is set, and it becomes
        // ["a","b"] while the shared list stays untouched.
        if (!workSpec.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                // The source list is adopted without copying, which is why bit 2 is cleared: the
                // next append must copy it first.
                this.tags = workSpec.tags;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 2;
                }
                this.tags.addAll(workSpec.tags);
            }
            onChanged();
        }
        if (!workSpec.getSignatureValue().isEmpty()) {
            Object obj2 = workSpec.signatureValue;
            this.signatureValue = obj2;
            onChanged();
        }
        boolean z = workSpec.booleanFlag;
        if (z) {
            this.booleanFlag = z;
            onChanged();
        }
        if (!workSpec.getMetadata().isEmpty()) {
            Object obj3 = workSpec.metadata;
            this.metadata = obj3;
            onChanged();
        }

        boolean z2 = workSpec.active;
        if (z2) {
            this.active = z2;
            onChanged();
        }
        int i = workSpec.memoizedHashCode;
        if (i != 0) {
            this.memoizedHashCode = i;
            onChanged();
        }
        if (!workSpec.getClassName().isEmpty()) {
            Object obj4 = workSpec.className;
            this.className = obj4;
            onChanged();
        }
        // Unknown fields are combined through applyUnknownFields, whereas setUnknownFields and
        // replaceUnknownFields overwrite them.
        applyUnknownFields(workSpec.unknownFields);
        onChanged();
    }

    @Override
    public final FieldBuilder addRepeatedField(AdNetworkAdapter fieldDescriptor, Object obj) {
        appendRepeatedField(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final Category getDescriptor() {
        return ProtocolDescriptors.settingsMessageDescriptor;
    }

    @Override
    public final MessageFieldRegistry getFieldRegistry() {
        MessageFieldRegistry messageFieldRegistry = ProtocolDescriptors.INSTANCE;
        // initialize receives the message and builder classes on every request for the registry.
        messageFieldRegistry.initialize(WorkSpec.class, MessageBuilder.class);
        return messageFieldRegistry;
    }

    @Override
    public final Builder mergeFrom(BaseSnapshot baseSnapshot) {
        if (baseSnapshot instanceof WorkSpec) {
            mergeFrom((WorkSpec) baseSnapshot);
            return this;
        }
        super.mergeFrom(baseSnapshot);
        return this;
    }

    @Override
    public final BaseSnapshot build() {
        WorkSpec buildPartial = buildPartial();
        // Unlike buildPartial, this throws for a snapshot whose isInitialized check fails.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final WorkSpec buildPartial() {
        WorkSpec snapshot = new WorkSpec(this);
        snapshot.memoizedSize = -1;
        snapshot.title = title;
        // An owned list is wrapped with unmodifiableList and bit 2 is cleared, so the snapshot and
        // this builder share one read-only list and a later merge copies it again instead of
        // changing the snapshot.
        if ((bitField & 2) == 2) {
            tags = Collections.unmodifiableList(tags);
            bitField &= -3;
        }
        snapshot.tags = tags;
        snapshot.signatureValue = signatureValue;
        snapshot.booleanFlag = booleanFlag;
        snapshot.metadata = metadata;
        snapshot.active = active;
        snapshot.memoizedHashCode = memoizedHashCode;
        snapshot.className = className;
        onBuilt();
        return snapshot;
    }

    @Override
    public final BaseSnapshot getDefaultInstanceForType() {
        return WorkSpec.DEFAULT_INSTANCE;
    }

    @Override
    public final FieldBuilder setField(AdNetworkAdapter fieldDescriptor, Object obj) {
        putField(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final AdapterBase setUnknownFields(FieldSetType unknownFieldSet) {
        this.unknownFields = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final FieldBuilder replaceUnknownFields(FieldSetType unknownFieldSet) {
        this.unknownFields = unknownFieldSet;
        onChanged();
        return this;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced. It lets callers write throw
        // sneakyThrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
