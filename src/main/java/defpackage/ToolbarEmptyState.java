package defpackage;

/**
 * What a tab shows in its toolbar when it has nothing to list; the app's tabs have none.
 */
public final class ToolbarEmptyState {
}
