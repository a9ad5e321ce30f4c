/*
 * Both branches loop over field tags until readTag yields 0, store each known field by its tag and
 * skip any other. For a skipped field, the tag is noted in the message's unknownFields. Nested
 * colours are parsed by the kind-25 parser from their own byte buffer and collected before being
 * stored on the theme.
 */
package defpackage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads one message type from protobuf wire format: 25 a theme colour (SignatureKey), otherwise
 * the theme (WorkSpec).
 */
public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    public Object parsePartialFrom(CodedInput input, Object registry) throws IOException {
        if (kind == 25) {
            SignatureKey key = new SignatureKey();
            // A tag is the field number times 8 plus the wire type, so 10 is field 1 and 18 is
            // field 2, both length-delimited text.
            for (int tag; (tag = input.readTag()) != 0; ) {
                if (tag == 10) key.nameRaw = input.readText();
                else if (tag == 18) key.valueRaw = input.readText();
                else skip(input, tag, key);
            }
            return key;
        }
        WorkSpec spec = new WorkSpec();
        ArrayList<SignatureKey> colors = new ArrayList<>();
        for (int tag; (tag = input.readTag()) != 0; ) {
            switch (tag) {
                case 10: spec.id_ = input.readText(); break;
                // Tag 18 is a length-delimited nested colour; its bytes get a fresh CodedInput for
                // the colour parser.
                case 18: colors.add((SignatureKey) SignatureKey.PARSER.parsePartialFrom(new CodedInput(new ByteArrayInputStream(input.readBytes())), registry)); break;
                case 26: spec.signatureValue_ = input.readText(); break;
                // Tags 32, 48 and 56 are varint fields 4, 6 and 7; any nonzero varint counts as
                // true.
                case 32: spec.runInForeground_ = input.readVarint() != 0; break;
                case 42: spec.description_ = input.readText(); break;
                case 48: spec.periodic_ = input.readVarint() != 0; break;
                case 56: spec.priority_ = (int) input.readVarint(); break;
                case 66: spec.className_ = input.readText(); break;
                default: skip(input, tag, spec);
            }
        }
        // The list is set once after the loop, keeping the colours in their wire order.
        spec.tags_ = colors;
        return spec;
    }

    /**
     * The field's data is consumed and dropped; only its tag is kept on the message.
     */
    private static void skip(CodedInput input, int tag, BaseMessage message) throws IOException {
        input.skipField(tag);
        message.unknownFields.add(tag);
    }
}
