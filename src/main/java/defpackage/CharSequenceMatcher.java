package defpackage;

/**
 * Checks the start of a char sequence: 0 is a match, 1 no match, anything else undecided.
 */
public interface CharSequenceMatcher {
    int match(int length, CharSequence str);
}
