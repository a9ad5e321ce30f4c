/*
 * Checks input at an index through target, cast to CharSequenceMatcher, and leaves other outcomes
 * to subclasses via matchesFallback.
 */
package defpackage;

public abstract class SequenceMatcher {

	public final Object target;

	public SequenceMatcher(Object target) {
		this.target = target;
	}

	public final boolean matchesAt(int index, CharSequence input) {
        if (input == null || index < 0 || input.length() - index < 0) {
			throw new IllegalArgumentException();
        }
        CharSequenceMatcher tr = (CharSequenceMatcher) this.target;
        if (tr == null) {
			return matchesFallback();
        }
        int trType = tr.match(index, input);
        // Result 0 means true and 1 means false; other codes, like a null target, defer to
        // matchesFallback.
        return trType != 0 ? trType != 1 ? matchesFallback() : false : true;
	}

	public abstract boolean matchesFallback();
}
