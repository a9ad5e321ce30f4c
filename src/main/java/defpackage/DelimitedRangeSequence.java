/*
 * A lazy sequence records an input, a start index, a limit and a matcher. Each iterator() call
 * returns a new DelimitedIterator over this shared state, so the sequence can be iterated more
 * than once.
 */
package defpackage;

import java.util.Iterator;

public final class DelimitedRangeSequence implements Sequence {
  public final CharSequence input;
  public final int limit;
  public final MatchFinder matcher;
  public final int startIndex;

  public DelimitedRangeSequence(
      CharSequence input, int startIndex, int limit, EqualityMatcher matcher) {
    this.input = input;
    this.startIndex = startIndex;
    this.limit = limit;
    this.matcher = matcher;
  }

  @Override
  public Iterator iterator() {
    return new DelimitedIterator(this);
  }
}
