/*
 * Iterator over a chain of ChainEntry nodes from current up to end. It steps through insert when
 * direction is 0 and through start otherwise. onRemove adjusts current and end when either entry
 * is removed, so iteration can go on without holding a removed node.
 */
package defpackage;

import java.util.Iterator;

public abstract class NodeIterator extends EntryRemovalListener implements Iterator {
	public ChainEntry current;
	public ChainEntry end;

	@Override
	public final void onRemove(ChainEntry source) {
		// Removing the one entry that is both current and end sets both pointers to null, which
		// ends iteration.
		if (end == source && source == current) {
			end = null;
			current = null;
		}
		if (end == source) {
			end = switch (((DirectionalIterator) this).direction) {
				case 0 -> end.start;
				default -> end.insert;
			};
		}
		if (current == source) {
			ChainEntry entry = null;
			if (current != end && end != null) {
				entry = switch (((DirectionalIterator) this).direction) {
					case 0 -> current.insert;
					default -> current.start;
				};
			}
			current = entry;
		}
	}

	@Override
	public final boolean hasNext() {
		return current != null;
	}

	@Override
	public final Object next() {
		ChainEntry entry = current;
		ChainEntry entry2 = null;
		// At end, or when there is no end, current becomes null, so hasNext then reports false.
		if (entry != end && end != null) {
			entry2 = switch (((DirectionalIterator) this).direction) {
				case 0 -> entry.insert;
				default -> entry.start;
			};
		}
		current = entry2;
		return entry;
	}
}
