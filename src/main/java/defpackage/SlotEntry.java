package defpackage;

/**
 * An entry a SlotBuffer keeps per slot; it declares no members.
 */
public interface SlotEntry {
}
