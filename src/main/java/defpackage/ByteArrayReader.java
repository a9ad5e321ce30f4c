/*
 * Reads a tag-and-value binary message format from a slice of a byte array, with every read
 * advancing the shared bufferPos cursor. Callers loop on readTag, which returns 0 at the end of
 * the visible bytes, then call the typed read that matches the tag's wire type, or readBool to
 * skip the field. Nested messages are bounded by pushLimit, which shrinks bufferSize to the
 * message end and keeps the hidden byte count in bufferSizeAfterLimit; setLimit restores the outer
 * bound afterwards. Varints are decoded by an unrolled path when at least ten bytes remain and by
 * a checked byte-by-byte loop otherwise. Malformed input is reported with BuildException or
 * ProtocolException, passed on through rethrow.
 */
package defpackage;

import java.util.Arrays;

public final class ByteArrayReader extends InputSource {
    /**
     * Read in place through absolute indices; nothing in this class writes to it.
     */
    public final byte[] buffer;

    /**
     * Absolute end index of the readable bytes. While a limit is pushed it is lowered to the
     * limit's end, so every bounds check and readTag's end test stop there.
     */
    public int bufferSize;
    /**
     * Count of bytes cut off bufferSize by the current limit; recomputeLimit adds it back before
     * applying a new limit.
     */
    public int bufferSizeAfterLimit;
    /**
     * Most recent tag from readTag, or 0 at the end of the data. checkLastTagWas compares against
     * it to confirm that a group or message ended where expected.
     */
    public int lastTag;
    /**
     * Absolute index of the next unread byte; reads check it against bufferSize before advancing
     * it.
     */
    public int bufferPos;
    /**
     * Index of the slice's first byte; limits and getBytesUntilLimit count from here rather than
     * from index 0.
     */
    public final int bufferStart;
    /**
     * Limit as an offset from bufferStart; Integer.MAX_VALUE means no limit is pushed.
     */
    public int currentLimit;

    /**
     * index and length select the slice, and bufferSize stores its end as an absolute index: index
     * 4 with length 10 gives bufferSize 14.
     */
    public ByteArrayReader(byte[] buffer, int index, int length, boolean isManaged) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferSize = index + length;
        this.bufferPos = index;
        this.bufferStart = index;
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the generic cast is
     * unchecked. The RuntimeException return type lets callers write throw rethrow(ex), so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    public final int readTag() {
        try {
            // Reaching the visible end, whether the slice end or a pushed limit, is the normal
            // stop signal, so 0 is stored and returned instead of throwing.
            if (bufferPos == bufferSize) {
                lastTag = 0;
                return 0;
            }
            lastTag = ByteArrayReader.this.readRawVarint32();
            // The low three bits hold the wire type and the rest hold the field number. A field
            // number of 0 is rejected; tag 2, for example, gives 2 >>> 3 = 0.
            if (lastTag >>> 3 == 0) {
                throw new BuildException("Protocol message contained an invalid tag (zero).");
            }
            return lastTag;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final void checkLastTagWas(int expectedTag) {
        try {
            if (lastTag != expectedTag) {
                throw new BuildException("Protocol message end-group tag did not match expected tag.");
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final double readDouble() {
        // The eight bytes are read little-endian and reinterpreted as IEEE 754 bits rather than
        // converted numerically.
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() {
        return readRawVarint64();
    }

    @Override
    public final int readInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readFixed64Value() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final boolean readBoolean() {
        // Read as a 64-bit varint, so any nonzero value counts as true however many bytes it uses.
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() {
        try {
            int length = ByteArrayReader.this.readRawVarint32();
            // length comes from a varint and can be negative. This branch accepts only a positive
            // length that fits in the visible bytes, so it cannot read past a pushed limit.
            if (length > 0 && length <= bufferSize - bufferPos) {
                String decoded = ActionKey.decoder.decodeUtf8(buffer, bufferPos, length);
                bufferPos += length;
                return decoded;
            }
            // Remaining cases: 0 gives an empty string, a positive length that is too long throws
            // truncatedMessage, and a negative length throws negativeSize.
            if (length == 0) {
                return "";
            }
            if (length > 0) {
                throw BuildException.truncatedMessage();
            }
            throw BuildException.negativeSize();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            int length = readRawVarint32();
            // Same length checks as readString, but the bytes are decoded with new String and
            // BooleanHash.UTF8 instead of ActionKey.decoder.
            if (length > 0 && length <= bufferSize - bufferPos) {
                String decoded = new String(buffer, bufferPos, length, BooleanHash.UTF8);
                bufferPos += length;
                return decoded;
            }
            if (length == 0) {
                return "";
            }
            if (length < 0) {
                throw BuildException.negativeSize();
            }
            throw BuildException.truncatedMessage();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final void readGroup(int fieldNumber, Builder5 builder, ParseOptions extensionRegistry) {
        enterRecursion();
        ++recursionDepth;
        builder.mergeFrom(this, extensionRegistry);
        // Groups have no length prefix. The builder reads fields until it meets an end-group tag,
        // which must carry the same field number with wire type 4; field 5, for example, expects 5
        // << 3 | 4 = 44.
        checkLastTagWas(fieldNumber << 3 | 4);
        --recursionDepth;
    }

    @Override
    public final LifecycleProvider2 readMessage(Descriptors parser, ParseOptions extensionRegistry) {
        try {
            int length = ByteArrayReader.this.readRawVarint32();
            enterRecursion();
            // Bounds the nested parse to length bytes from the current position. oldLimit is kept
            // so the enclosing limit can be restored once this message is done.
            int oldLimit = pushLimit(length);
            ++recursionDepth;
            LifecycleProvider2 result = (LifecycleProvider2) parser.parseMessage(this, extensionRegistry);
            // A length-delimited message must end by running out of bytes, where readTag returned
            // 0, and not on an end-group tag.
            checkLastTagWas(0);
            --recursionDepth;
            // The parser must have consumed the whole declared length; leftover bytes mean the
            // length and the content disagree.
            if (getBytesUntilLimit() != 0) {
                throw BuildException.truncatedMessage();
            }
            // Restores the enclosing limit, which makes the bytes after this message visible
            // again.
            setLimit(oldLimit);
            return result;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final void readMessageField(ItemsAdapter builder, ParseOptions extensionRegistry) {
        try {
            // Same sequence as readMessage, but it merges into an existing builder instead of
            // returning a new message.
            int length = readRawVarint32();
            enterRecursion();
            int oldLimit = pushLimit(length);
            ++recursionDepth;
            builder.mergeFrom(this, extensionRegistry);
            checkLastTagWas(0);
            --recursionDepth;
            if (getBytesUntilLimit() != 0) {
                throw BuildException.truncatedMessage();
            }
            setLimit(oldLimit);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final ByteValue readBytes() {
        try {
            int length = ByteArrayReader.this.readRawVarint32();
            // Same length rules as readString: a positive length within the visible bytes is
            // taken, and 0 gives LazyText.EMPTY.
            if (length > 0 && length <= bufferSize - bufferPos) {
                ByteValue value = LazyText.copyFrom(buffer, bufferPos, length);
                bufferPos += length;
                return value;
            }
            if (length == 0) {
                return LazyText.EMPTY;
            }
            byte[] data;
            // At this point length is negative or exceeds the remaining bytes, so one of the two
            // exceptions is thrown.
            if (length <= 0 || length > bufferSize - bufferPos) {
                if (length > 0) {
                    throw BuildException.truncatedMessage();
                }
                if (length == 0) {
                    data = BooleanHash.EMPTY_BYTES;
                } else {
                    throw BuildException.negativeSize();
                }
            } else {
                int start = bufferPos;
                bufferPos = start + length;
                data = Arrays.copyOfRange(this.buffer, start, bufferPos);
            }
            ByteValue value = LazyText.EMPTY;
            return new ByteValue(data);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        int tempResult = readRawVarint32();
        // ZigZag decoding: the low bit holds the sign and the other bits hold the magnitude. For
        // example, 3 gives -(1) ^ 1 = -2 and 4 gives 0 ^ 2 = 2.
        return -(tempResult & 1) ^ tempResult >>> 1;
    }

    @Override
    public final long readSInt64() {
        long tempResult = readRawVarint64();
        // Same ZigZag mapping on 64 bits; the unsigned shift keeps the top bit from spreading into
        // the result.
        return -(tempResult & 1L) ^ tempResult >>> 1;
    }

    public final void skipRawBytes(int requestedBytes) throws BuildException {
        // Zero is allowed and skips nothing. The range check keeps bufferPos within the visible
        // bytes, including any pushed limit.
        if (requestedBytes >= 0 && requestedBytes <= bufferSize - bufferPos) {
            bufferPos += requestedBytes;
            return;
        }
        if (requestedBytes < 0) {
            throw BuildException.negativeSize();
        }
        throw BuildException.truncatedMessage();
    }

    // Skips the field belonging to the given tag; returns false on an end-group tag.
    @Override
    public final boolean readBool(int n) {
        try {
            // The low three bits of the tag give the wire type, which decides how many bytes the
            // value occupies.
            switch (n & 7) {
                case 0: {
                    int i = 0;
                    // With ten bytes left the longest varint fits, so bytes are scanned without
                    // bounds checks until one has its high bit clear, which is a non-negative
                    // signed byte.
                    if (bufferSize - bufferPos >= 10) {
                        while (i < 10) {
                            if (buffer[bufferPos++] >= 0) {
                                return true;
                            }
                            ++i;
                        }
                        // Ten continuation bytes in a row exceed any 64-bit varint.
                        throw BuildException.malformedVarint();
                    }
                    // Near the end each byte is bounds-checked, so a varint cut off by the end or
                    // a limit throws truncatedMessage.
                    while (true) {
                        if (i >= 10) {
                            throw BuildException.malformedVarint();
                        }
                        int pos = bufferPos;
                        if (pos == bufferSize) {
                            throw BuildException.truncatedMessage();
                        }
                        bufferPos = pos + 1;
                        if (buffer[pos] >= 0) {
                            break;
                        }
                        ++i;
                    }
                    return true;
                }
                case 5: {
                    // Wire type 5 is a fixed 32-bit value and wire type 1, below, is a fixed
                    // 64-bit value.
                    skipRawBytes(4);
                    return true;
                }
                case 1: {
                    skipRawBytes(8);
                    return true;
                }
                case 2: {
                    // Length-delimited: the varint length is read first, then that many bytes are
                    // skipped.
                    skipRawBytes(ByteArrayReader.this.readRawVarint32());
                    return true;
                }
                case 3: {
                    int tag;
                    // Start group: nested fields are skipped recursively until readBool returns
                    // false on an end-group tag or the data ends.
                    while ((tag = readTag()) != 0 && readBool(tag)) {}
                    // The end tag must repeat this group's field number with wire type 4. For
                    // example, n = 43 (field 5, type 3) expects 44.
                    checkLastTagWas((n >>> 3 << 3) | 4);
                    return true;
                }
                case 4: {
                    // An end-group tag has no payload to skip. Returning false tells the group
                    // loop above, or the caller, that the enclosing group has closed.
                    return false;
                }
            }
            int code = BuildException.errorCode;
            // Wire types 6 and 7 have no case above and end here.
            throw new ProtocolException("Protocol message tag had invalid wire type.");
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final int pushLimit(int byteCount) {
        try {
            if (byteCount < 0) {
                throw BuildException.negativeSize();
            }
            // Converts the length into an offset from bufferStart. For example, bufferStart 0,
            // bufferPos 10 and byteCount 20 give a limit of 30.
            byteCount += bufferPos - bufferStart;
            // A negative sum means the int addition overflowed.
            if (byteCount < 0) {
                throw new BuildException("Failed to parse the message.");
            }
            int oldLimit = currentLimit;
            // A nested limit may not extend past the enclosing one.
            if (byteCount > oldLimit) {
                throw BuildException.truncatedMessage();
            }
            // recomputeLimit must run next so that bufferSize reflects the new limit before any
            // further read.
            currentLimit = byteCount;
            recomputeLimit();
            return oldLimit;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public final void recomputeLimit() {
        // First undoes the previous trim, so bufferSize is the true slice end again.
        bufferSize += bufferSizeAfterLimit;
        int bufferEnd = bufferSize - bufferStart;
        // If the slice extends past the limit, the excess is hidden. With bufferStart 0, a slice
        // end of 100 and a limit of 30 give bufferSizeAfterLimit 70 and bufferSize 30; restoring
        // Integer.MAX_VALUE later adds the 70 back.
        if (bufferEnd > currentLimit) {
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            bufferSize -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final void setLimit(int limit) {
        // Used to pop back to the value that pushLimit returned.
        currentLimit = limit;
        recomputeLimit();
    }

    @Override
    public final int getBytesUntilLimit() {
        // -1 signals that no limit is in force.
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        int n = bufferPos;
        // The limit offset minus the bytes consumed since bufferStart; a limit of 30 with 25 bytes
        // read leaves 5.
        return currentLimit - (n - bufferStart);
    }

    @Override
    public final int readRawVarint32() {
        int pos = this.bufferPos;
        int limit = this.bufferSize;
        // At the visible end the slow path runs and throws truncatedMessage.
        if (limit != pos) {
            int next = pos + 1;
            byte[] buffer = this.buffer;
            byte first = buffer[pos];
            // A non-negative first byte has no continuation bit, so it is the whole value, from 0
            // to 127.
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // fast path: at least ten bytes are left, so no bounds checks are needed
            if (limit - next >= 9) {
                int end = pos + 2;
                // Each later byte is shifted into place and XORed in. The sign of the running
                // value shows whether the byte just added had its continuation bit clear, and the
                // constant XORed into result cancels the bits left by the earlier sign-extended
                // bytes. For bytes 0x96 0x01, x7 = 128 ^ -106 is negative, and x7 ^ 0xffffff80 =
                // 150.
                int x7 = buffer[next] << 7 ^ first;
                int result;
                if (x7 < 0) {
                    result = x7 ^ 0xffffff80;
                } else {
                    int cursor = pos + 3;
                    int x14 = buffer[end] << 14 ^ x7;
                    if (x14 < 0) {
                        end = pos + 4;
                        int x21 = x14 ^ buffer[cursor] << 21;
                        if (x21 >= 0) {
                            cursor = pos + 5;
                            byte top = buffer[end];
                            // The fifth byte completes the 32 bits. If its continuation bit is
                            // set, the value was written with more bytes, as when a negative int32
                            // is encoded in ten bytes.
                            result = x21 ^ top << 28 ^ 0xfe03f80;
                            if (top < 0) {
                                // discard the upper bytes of a 64-bit varint
                                end = pos + 6;
                                if (buffer[cursor] < 0) {
                                    cursor = pos + 7;
                                    if (buffer[end] >= 0) {
                                        end = cursor;
                                    } else {
                                        end = pos + 8;
                                        if (buffer[cursor] < 0) {
                                            cursor = pos + 9;
                                            if (buffer[end] >= 0) {
                                                end = cursor;
                                            } else {
                                                pos += 10;
                                                if (buffer[cursor] < 0) {
                                                    // A tenth byte that also continues goes to the slow
                                                    // path. Since bufferPos was not moved, that path
                                                    // rereads from the start and throws malformedVarint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                end = pos;
                                            }
                                        }
                                    }
                                }
                            } else {
                                end = cursor;
                            }
                        } else {
                            result = 0xffe03f80 ^ x21;
                        }
                    } else {
                        result = x14 ^ 0x3f80;
                        end = cursor;
                    }
                }
                this.bufferPos = end;
                return result;
            }
        }
        // With fewer than ten bytes left the checked loop decodes, and the cast keeps only the low
        // 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Same unrolled scheme as readRawVarint32, carried to 64 bits; each long constant cancels the
     * sign-extension bits of the earlier bytes for that length.
     */
    public final long readRawVarint64() {
        int pos = this.bufferPos;
        int limit = this.bufferSize;
        if (limit != pos) {
            int next = pos + 1;
            byte[] buffer = this.buffer;
            byte first = buffer[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // fast path: at least ten bytes are left, so no bounds checks are needed
            if (limit - next >= 9) {
                int end = pos + 2;
                int x7 = buffer[next] << 7 ^ first;
                long result;
                if (x7 < 0) {
                    result = x7 ^ 0xffffff80;
                } else {
                    int cursor = pos + 3;
                    int x14 = buffer[end] << 14 ^ x7;
                    if (x14 >= 0) {
                        result = x14 ^ 0x3f80;
                        end = cursor;
                    } else {
                        int cursor2 = pos + 4;
                        int x21 = x14 ^ buffer[cursor] << 21;
                        if (x21 >= 0) {
                            end = pos + 5;
                            long x28 = x21 ^ (long) buffer[cursor2] << 28;
                            if (x28 < 0L) {
                                cursor2 = pos + 6;
                                long x35 = x28 ^ (long) buffer[end] << 35;
                                if (x35 < 0L) {
                                    result = -34093383808L ^ x35;
                                    end = cursor2;
                                } else {
                                    end = pos + 7;
                                    long x42 = x35 ^ (long) buffer[cursor2] << 42;
                                    if (x42 >= 0L) {
                                        result = 4363953127296L ^ x42;
                                    } else {
                                        cursor2 = pos + 8;
                                        long x49 = x42 ^ (long) buffer[end] << 49;
                                        if (x49 >= 0L) {
                                            end = pos + 9;
                                            result = x49 ^ (long) buffer[cursor2] << 56 ^ 0xfe03f80fe03f80L;
                                            // A negative result after nine bytes means the ninth
                                            // byte had its continuation bit set, so one more byte
                                            // is consumed. A tenth byte that continues as well is
                                            // sent to the slow path.
                                            if (result < 0L) {
                                                pos += 10;
                                                if (buffer[end] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                end = pos;
                                            }
                                        } else {
                                            result = -558586000294016L ^ x49;
                                            end = cursor2;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ x28;
                            }
                        } else {
                            result = 0xffe03f80 ^ x21;
                            end = cursor2;
                        }
                    }
                }
                this.bufferPos = end;
                return result;
            }
        }
        // With fewer than ten bytes left the checked loop decodes instead.
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long result = 0L;
            // shift takes ten values from 0 to 63, so at most ten bytes are read, each adding its
            // low seven bits. For example, 0xAC 0x02 gives 44 | 2 << 7 = 300.
            for (int shift = 0; shift < 64; shift += 7) {
                int pos = bufferPos;
                // Checked on each byte, so a varint cut off by the end or a limit throws
                // truncatedMessage.
                if (pos == bufferSize) {
                    throw BuildException.truncatedMessage();
                }
                this.bufferPos = pos + 1;
                byte by = this.buffer[pos];
                result |= (long) (by & 0x7f) << shift;
                if ((by & 0x80) == 0) {
                    return result;
                }
            }
            // Ten bytes that all carry continuation bits cannot form a 64-bit value.
            throw BuildException.malformedVarint();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public final int readRawLittleEndian32() {
        try {
            int pos = bufferPos;
            // The length check runs before bufferPos advances, so a failed read leaves the
            // position unchanged.
            if (bufferSize - pos < 4) {
                throw BuildException.truncatedMessage();
            }
            this.bufferPos = pos + 4;
            byte[] buffer = this.buffer;
            // Little-endian order: bytes 01 02 03 04 yield 0x04030201. The & 0xff mask stops each
            // byte from sign-extending.
            int low = buffer[pos] & 0xff | (buffer[pos + 1] & 0xff) << 8 | (buffer[pos + 2] & 0xff) << 16;
            return (buffer[pos + 3] & 0xff) << 24 | low;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            int pos = bufferPos;
            if (bufferSize - pos < 8) {
                throw BuildException.truncatedMessage();
            }
            this.bufferPos = pos + 8;
            byte[] buffer = this.buffer;
            // Same little-endian assembly over eight bytes; masking with 0xffL widens each byte to
            // long without sign extension.
            long low = buffer[pos] & 0xffL | (buffer[pos + 1] & 0xffL) << 8 | (buffer[pos + 2] & 0xffL) << 16
                    | (buffer[pos + 3] & 0xffL) << 24 | (buffer[pos + 4] & 0xffL) << 32
                    | (buffer[pos + 5] & 0xffL) << 40 | (buffer[pos + 6] & 0xffL) << 48;
            return (buffer[pos + 7] & 0xffL) << 56 | low;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
}
