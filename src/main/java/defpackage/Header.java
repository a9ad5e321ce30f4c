/*
 * Immutable header entry pairing a name and a value as byte strings and precomputing its size. The
 * static constants are pseudo-header names that all start with a colon. The string constructors
 * UTF-8 encode their arguments and delegate to the byte-string constructor, so every instance gets
 * its size the same way. Equality and hashing use only the name and value.
 */
package defpackage;

public final class Header {
  /**
   * Shared colon prefix that each pseudo-header constant below begins with.
   */
  public static final ByteString PSEUDO_PREFIX = ByteStrings.encodeUtf8(":");

  public static final ByteString RESPONSE_STATUS = ByteStrings.encodeUtf8(":status");

  public static final ByteString REQUEST_METHOD = ByteStrings.encodeUtf8(":method");

  public static final ByteString REQUEST_PATH = ByteStrings.encodeUtf8(":path");

  public static final ByteString SCHEME = ByteStrings.encodeUtf8(":scheme");

  public static final ByteString AUTHORITY = ByteStrings.encodeUtf8(":authority");

  public final ByteString name;

  public final ByteString value;

  /**
   * Set once in the primary constructor; for example, the name ":path" (5 bytes) with the value
   * "/" (1 byte) gives 32 + 5 + 1 = 38.
   */
  public final int size;

  public Header(ByteString name, ByteString value) {
    this.name = name;
    this.value = value;
    // 32 bytes of fixed overhead plus the name and value lengths
    this.size = 32 + name.size() + value.size();
  }

  /**
   * Size counts UTF-8 encoded bytes, not Java chars, so a value with non-ASCII characters adds
   * more than its length.
   */
  public Header(ByteString name, String value) {
    this(name, ByteStrings.encodeUtf8(value));
  }

  public Header(String name, String value) {
    this(ByteStrings.encodeUtf8(name), ByteStrings.encodeUtf8(value));
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof Header) {
      Header that = (Header) other;
      return Preconditions.areEqual(this.name, that.name)
          && Preconditions.areEqual(this.value, that.value);
    }
    return false;
  }

  /**
   * Consistent with equals because both use only name and value, and size is derived from those
   * two.
   */
  @Override public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  /**
   * Decodes both byte strings as UTF-8 for display in "name: value" form.
   */
  @Override public String toString() {
    return name.utf8() + ": " + value.utf8();
  }
}
