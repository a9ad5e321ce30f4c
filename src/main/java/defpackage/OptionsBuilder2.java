/*
 * Mutable builder for Entitlement2 messages in protocol-buffer style: fields are filled by merging
 * another message or parsing a stream, and buildPartial copies them into a new Entitlement2.
 * presenceBits keeps one bit per field that was set, and buildPartial turns it into the message's
 * flags. items is shared with merged or built messages until bit 0x40 marks a builder-owned copy,
 * so the list is copied before its first append.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsBuilder2 extends MessageBuilderBase {

    /** Bitfield indicating which fields are present. */
    public int presenceBits;

    /**
     * stringType and jsType hold enum numbers and are copied by buildPartial even when their
     * presence bit is clear.
     */
    public int stringType = 0;
    public boolean flagBit1;
    public int jsType = 0;
    public boolean flagBit3;
    public boolean flagBit4;
    public boolean flagBit5;
    /**
     * Starts as the shared empty list; it is replaced by a private ArrayList before any addAll.
     */
    public List items = Collections.emptyList();

    public OptionsBuilder2() {
        super(null);
    }

    @Override
    public final Entitlement2 buildPartial() {
        final Entitlement2 result = new Entitlement2(this);
        result.memoizedInit = -1;
        final int from_bitField0_ = presenceBits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.stringType = stringType;
        if ((from_bitField0_ & 0x00000002) != 0) {
            result.flagBit1 = flagBit1;
            to_bitField0_ |= 0x00000002;
        }
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.jsType = jsType;
        if ((from_bitField0_ & 0x00000008) != 0) {
            result.flagBit3 = flagBit3;
            to_bitField0_ |= 0x00000008;
        }
        if ((from_bitField0_ & 0x00000010) != 0) {
            result.flagBit4 = flagBit4;
            to_bitField0_ |= 0x00000010;
        }
        if ((from_bitField0_ & 0x00000020) != 0) {
            result.flagBit5 = flagBit5;
            to_bitField0_ |= 0x00000020;
        }
        // Bit 0x40 means items is a builder-owned ArrayList; freezing it and clearing the bit
        // makes later merges copy it instead of changing the list the built message holds.
        if ((from_bitField0_ & 0x00000040) != 0) {
            items = Collections.unmodifiableList(items);
            presenceBits = (presenceBits & ~0x00000040);
        }
        result.items = items;
        result.flags = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final ProtoMessage build() {
        Entitlement2 result = buildPartial();
        if (!result.isInitialized()) {
            throw ExceptionFactory.uninitialized(result);
        }
        return result;
    }

    @Override
    public final StreamBuilder readFrom(InputSource inputSource, ParseOptions options) {
        mergeFromStream(inputSource, options);
        return this;
    }

    @Override
    public final ExceptionFactory readFromStream(InputSource inputSource, ParseOptions options) {
        mergeFromStream(inputSource, options);
        return this;
    }

    /**
     * Parses a whole Entitlement2 and merges it; on a ParseFailure the partly parsed message is
     * still merged in the finally block before the unwrapped exception propagates.
     */
    public final void mergeFromStream(final InputSource inputSource, final ParseOptions options) {
        try {
            Entitlement2 parsedMessage = null;
            try {
                if (false) {
                    throw (ParseFailure) null;
                }
                parsedMessage = (Entitlement2) Entitlement2.PARSER.parsePartial(inputSource, options);
            } catch (ParseFailure e) {
                parsedMessage = (Entitlement2) e.partialMessage;
                throw e.unwrap();
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable unchanged, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ExceptionFactory mergeFrom(ProtoMessage message) {
        if (message instanceof Entitlement2) {
            mergeFromMessage((Entitlement2) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final FieldsBuilder mergeFromAny(ProtoMessage message) {
        if (message instanceof Entitlement2) {
            mergeFromMessage((Entitlement2) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final ExceptionFactory mergeExtras(ExtraFields extraFields) {
        return (OptionsBuilder2) mergeExtraFields(extraFields);
    }

    /**
     * setExtras and replaceExtras replace the extra fields outright rather than merging them, then
     * call onChanged.
     */
    @Override
    public final ExtrasBuilder setExtras(ExtraFields extraFields) {
        this.extraFields = extraFields;
        onChanged();
        return this;
    }

    @Override
    public final FieldsBuilder replaceExtras(ExtraFields extraFields) {
        this.extraFields = extraFields;
        onChanged();
        return this;
    }

    @Override
    public final Object clone() {
        return (OptionsBuilder2) copyBuilder();
    }

    @Override
    public final AccessorTable accessorTable() {
        AccessorTable table = OptionsSchema.optionsAccessors;
        // The shared accessor table is bound to this message and builder pair before it is
        // returned.
        table.ensureInitialized(Entitlement2.class, OptionsBuilder2.class);
        return table;
    }

    @Override
    public final FieldsBuilder setField(FieldRef field, Object value) {
        storeField(field, value);
        return this;
    }

    @Override
    public final FieldsBuilder addField(FieldRef field, Object value) {
        appendField(field, value);
        return this;
    }

    @Override
    public final TypeDescriptor descriptor() {
        return OptionsSchema.optionsDescriptor;
    }

    @Override
    public final ProtoMessage defaultInstance() {
        return Entitlement2.DEFAULT;
    }

    public final void mergeFromMessage(Entitlement2 other) {
        // Merging the default instance changes nothing.
        if (other == Entitlement2.DEFAULT)
            return;
        // A stringType with no matching case, e.g. 5, yields null and falls back to STRING, so the
        // stored number always names a known kind.
        if (other.hasStringType()) {
            StringKind stringKind;
            switch (other.stringType) {
                case 0:
                    stringKind = StringKind.STRING;
                    break;
                case 1:
                    stringKind = StringKind.CORD;
                    break;
                case 2:
                    stringKind = StringKind.STRING_PIECE;
                    break;
                default:
                    stringKind = null;
                    break;
            }
            stringKind = stringKind == null ? StringKind.STRING : stringKind;
            presenceBits |= 0x00000001;
            stringType = stringKind.number;
            onChanged();
        }

        if (other.hasFlagBit1()) {
            presenceBits |= 0x00000002;
            flagBit1 = other.flagBit1;
            onChanged();
        }

        // jsType follows the same rule, with unmatched numbers falling back to JS_NORMAL.
        if (other.hasJsType()) {
            JsKind jsKindValue;
            switch (other.jsType) {
                case 0:
                    jsKindValue = JsKind.JS_NORMAL;
                    break;
                case 1:
                    jsKindValue = JsKind.JS_STRING;
                    break;
                case 2:
                    jsKindValue = JsKind.JS_NUMBER;
                    break;
                default:
                    jsKindValue = null;
                    break;
            }
            jsKindValue = jsKindValue == null ? JsKind.JS_NORMAL : jsKindValue;
            presenceBits |= 0x00000004;
            jsType = jsKindValue.number;
            onChanged();
        }

        if (other.hasFlagBit3()) {
            presenceBits |= 0x00000008;
            flagBit3 = other.flagBit3;
            onChanged();
        }

        if (other.hasFlagBit4()) {
            presenceBits |= 0x00000010;
            flagBit4 = other.flagBit4;
            onChanged();
        }

        if (other.hasFlagBit5()) {
            presenceBits |= 0x00000020;
            flagBit5 = other.flagBit5;
            onChanged();
        }

        // An empty incoming list changes nothing. If ours is empty, the other list is shared as is
        // with bit 0x40 cleared so it is never appended to; otherwise ours is copied once into an
        // ArrayList, bit 0x40 set, and the other list appended.
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                presenceBits = (presenceBits & ~0x00000040);
            } else {
                if ((presenceBits & 0x00000040) == 0) {
                    items = new ArrayList(items);
                    presenceBits |= 0x00000040;
                }
                items.addAll(other.items);
            }
            onChanged();
        }
        // Extension and extra fields merge after the known fields, followed by one more change
        // notification.
        mergeExtensionFields(other);
        mergeExtraFields(other.extras);
        onChanged();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
