/*
 * Implements the FieldUpdater compare-and-set operations on FutureState by locking the receiver.
 * Each swap of head, data or listeners is atomic only against callers that hold the same lock.
 * Comparisons use reference identity, so equal but distinct objects do not match. setThread and
 * setNext write waiter fields directly without locking.
 */
package defpackage;

public final class SynchronizedFieldUpdater extends FieldUpdater {
	public SynchronizedFieldUpdater() {}

	@Override
	public boolean compareAndSetHead(FutureState receiver, WaiterNode expect, WaiterNode update) {
		synchronized (receiver) {
			if (receiver.head == expect) {
				receiver.head = update;
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean compareAndSetData(FutureState receiver, Object expect, Object update) {
		synchronized (receiver) {
			if (receiver.data == expect) {
				receiver.data = update;
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean compareAndSetListeners(FutureState receiver, ListenerNode expect, ListenerNode update) {
		synchronized (receiver) {
			if (receiver.listeners == expect) {
				receiver.listeners = update;
				return true;
			}
			return false;
		}
	}

	@Override
	public void setThread(WaiterNode node, Thread newValue) {
		node.thread = newValue;
	}

	@Override
	public void setNext(WaiterNode node, WaiterNode newValue) {
		node.next = newValue;
	}

	/**
	 * The int argument is ignored; this builds the same updater as the no-argument constructor.
	 */
	public SynchronizedFieldUpdater(int i) {}
}
