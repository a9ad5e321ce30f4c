/*
 * Decodes HPACK header fields from a byte source: readInt parses prefix-coded integers,
 * readByteString reads raw or Huffman-coded strings, and getName resolves indexes against the
 * static then dynamic table. insertEntry and evictEntries keep the dynamic table within
 * maxDynamicTableByteCount, filling the array from its end so the newest entry sits at
 * nextFreeSlot + 1.
 */
package defpackage;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads HPACK-encoded header data, keeping a dynamic table of recently read headers.
 */
public final class HpackReader {
  public final BufferedSource2 source;

  /** All inserted headers, in insertion order. */
  public final ArrayList headerList = new ArrayList();

  public final int settingsHeaderTableSize = 4096;
  public int maxDynamicTableByteCount = 4096;

  public Header[] dynamicTable;
  /**
   * Next slot to write; with 8 slots and 3 entries it is 4, and the entries fill slots 5 to 7.
   */
  public int nextFreeSlot;
  public int headerCount;
  public int dynamicTableByteCount;

  public HpackReader(RealBufferedSource source) {
    this.source = new BufferedSource2(source);
    dynamicTable = new Header[8];
    nextFreeSlot = 7;
  }

  /**
   * Adds a header to the dynamic table, evicting the oldest entries to stay within the size limit.
   * New entries are written from the end of the array towards its start.
   */
  public final void insertEntry(Header entry) {
    // The entry is kept in headerList even when it is too big for the table.
    headerList.add(entry);
    int delta = entry.size;
    int maxContentBytes = maxDynamicTableByteCount;
    // An entry larger than the whole budget empties the table and is not stored.
    if (delta > maxContentBytes) {
      ArrayUtil.fill(dynamicTable, null);
      nextFreeSlot = dynamicTable.length - 1;
      headerCount = 0;
      dynamicTableByteCount = 0;
      return;
    }
    // With 4000 bytes held, a 200-byte entry and a 4096 limit, the oldest entries totalling at
    // least 104 bytes are evicted.
    evictEntries((dynamicTableByteCount + delta) - maxContentBytes);
    int previousCount = headerCount;
    Header[] dyn = dynamicTable;
    // Doubling 8 slots to 16 puts the old entries in slots 8 to 15; length is read before the
    // swap, so nextFreeSlot becomes 7.
    if (previousCount + 1 > dyn.length) {
      Header[] doubled = new Header[dyn.length * 2];
      System.arraycopy(dyn, 0, doubled, dyn.length, dyn.length);
      nextFreeSlot = dynamicTable.length - 1;
      dynamicTable = doubled;
    }
    int slot = nextFreeSlot;
    nextFreeSlot = slot - 1;
    dynamicTable[slot] = entry;
    headerCount++;
    dynamicTableByteCount += delta;
  }

  /**
   * Evicts the oldest entries until the given number of bytes is freed and returns how many
   * entries were evicted.
   */
  public final int evictEntries(int maxContentBytes) {
    int evictCount = 0;
    if (maxContentBytes > 0) {
      int limit = dynamicTable.length - 1;
      // Oldest entries sit at the array end, so eviction walks down from there.
      while (limit >= nextFreeSlot && maxContentBytes > 0) {
        Header next = dynamicTable[limit];
        Preconditions.checkNotNull(next);
        maxContentBytes -= next.size;
        dynamicTableByteCount -= next.size;
        headerCount--;
        evictCount++;
        limit--;
      }
      // Surviving entries shift up by evictCount to stay packed against the end.
      System.arraycopy(
          dynamicTable,
          nextFreeSlot + 1,
          dynamicTable,
          nextFreeSlot + 1 + evictCount,
          headerCount);
      nextFreeSlot += evictCount;
    }
    return evictCount;
  }

  public final ByteString getName(int index) throws IOException {
    if (index >= 0 && index <= StaticTable.entries.length - 1) {
      return StaticTable.entries[index].name;
    }
    // Past the static table, adjusted 0 reads the newest dynamic entry at nextFreeSlot + 1.
    int adjusted = index - StaticTable.entries.length;
    int keyIndex = nextFreeSlot + 1 + adjusted;
    if (keyIndex < 0 || keyIndex >= dynamicTable.length) {
      throw new IOException("Header index too large " + (index + 1));
    }
    Header cached = dynamicTable[keyIndex];
    Preconditions.checkNotNull(cached);
    return cached.name;
  }

  public final int readInt(int firstByte, int prefixMask) throws EOFException {
    int prefix = firstByte & prefixMask;
    // An all-ones prefix means seven-bit continuation groups follow, low group first: 1337 with
    // mask 31 reads 31, then 0x9A adds 26, then 0x0A adds 10 << 7.
    if (prefix < prefixMask) {
      return prefix;
    }
    int m = 0;
    while (true) {
      int readByte = source.readByte();
      byte[] bArr = HostUtil.bytes;
      byte b = (byte) readByte;
      if ((b & 0x80) == 0) {
        return prefixMask + ((b & 0xff) << m);
      }
      prefixMask += (b & 127) << m;
      m += 7;
    }
  }

  public final ByteString readByteString() throws EOFException {
    int firstByte = source.readByte();
    byte[] bArr = HostUtil.bytes;
    int accumulator = 0;
    // The high bit flags Huffman coding; the length counts encoded bytes.
    boolean huffmanDecode = (firstByte & 0x80) == 0x80;
    long length = (long) (readInt(firstByte & 0xff, 127));

    if (!huffmanDecode) {
      return source.readByteString(length);
    }

    Buffer decodeBuffer = new Buffer();
    int[] codes = Huffman.codes;
    // Walk the Huffman code tree bit by bit, emitting a symbol at each terminal node.
    HuffmanNode root = Huffman.root;
    HuffmanNode node = root;
    int accumulatorBitCount = 0;
    for (long i = 0L; i < length; i += 1L) {
      byte b = source.readByte();
      byte[] bytes = HostUtil.bytes;
      accumulator = accumulator << 8 | b & 0xff;
      accumulatorBitCount += 8;
      // The top eight unread bits pick a child; a leaf consumes only its code length, leaving the
      // rest for the next symbol.
      while (accumulatorBitCount >= 8) {
        HuffmanNode[] children = (HuffmanNode[]) node.children;
        Preconditions.checkNotNull(children);
        node = children[accumulator >>> accumulatorBitCount - 8 & 0xff];
        Preconditions.checkNotNull(node);
        if ((HuffmanNode[]) node.children == null) {
          decodeBuffer.writeByte(node.symbol);
          accumulatorBitCount -= node.terminalBitCount;
          node = root;
          continue;
        }
        accumulatorBitCount -= 8;
      }
    }
    // Leftover bits, zero-padded on the right, still yield symbols whose codes fit; an internal
    // node or a longer code ends decoding.
    while (accumulatorBitCount > 0) {
      HuffmanNode[] children = (HuffmanNode[]) node.children;
      Preconditions.checkNotNull(children);
      HuffmanNode child = children[accumulator << 8 - accumulatorBitCount & 0xff];
      Preconditions.checkNotNull(child);
      if ((HuffmanNode[]) child.children != null) {
        break;
      }
      int bitCount = child.terminalBitCount;
      if (bitCount > accumulatorBitCount) {
        break;
      }
      decodeBuffer.writeByte(child.symbol);
      accumulatorBitCount -= bitCount;
      node = root;
    }
    return decodeBuffer.readByteString(decodeBuffer.size);
  }
}
