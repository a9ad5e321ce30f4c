package defpackage;

/**
 * Marks a reporter of failed fetches (SharedLibrary onFetchFailure).
 */
public interface FileSink {
}
