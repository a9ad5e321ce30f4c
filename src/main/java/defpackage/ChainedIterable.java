/*
 * Pairs a source sequence with a converter, and on each iterator() call returns a new
 * ChainedIterator built over this object.
 */
package defpackage;

import java.util.Iterator;

public final class ChainedIterable implements ku613u65au6e4 {
   public final ku613u65au6e4 sequence;
   public final Converter converter;

   public ChainedIterable(SequenceSource sequence, ElementConverter converter) {
      this.sequence = sequence;
      this.converter = converter;
   }

   @Override
   public final Iterator iterator() {
      return new ChainedIterator(this);
   }
}
