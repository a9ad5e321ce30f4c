package defpackage;

/**
 * A joined beta as reported: the app's id (key) and its access token (entryId).
 */
public final class EntryData {
    public int key;
    public String entryId;
}
