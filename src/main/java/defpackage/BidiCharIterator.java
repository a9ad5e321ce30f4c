/*
 * Walks a character sequence backwards one code point at a time and reports each point's Unicode
 * directionality, using a static table so characters below U+0700 skip the Character lookup.
 */
package defpackage;

public final class BidiCharIterator {
    public final CharSequence text;
    public int index;
    public char current;
    public final int length;

    // Cached directionality for characters below U+0700
    public static final byte[] directionTable = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++)
            directionTable[i] = Character.getDirectionality(i);
    }

    public BidiCharIterator(CharSequence text) {
        this.text = text;
        length = text.length();
    }

    // Steps back one code point and returns its directionality
    public final byte previous() {
        // Requires index between 1 and length; index starts at 0, so the caller must set it before
        // the first call or charAt(-1) throws.
        current = text.charAt(index - 1);

        if (Character.isLowSurrogate(current)) {
            // When a high surrogate comes before this low one, the combined code point gives count
            // 2 and index drops by two; a lone low surrogate gives count 1, and current keeps only
            // the low surrogate.
            int codePoint = Character.codePointBefore(text, index);
            int count = Character.charCount(codePoint);
            index -= count;
            return Character.getDirectionality(codePoint);
        } else {
            --index;
            return current < 0x700 ? directionTable[current] : Character.getDirectionality(current);
        }
    }
}
