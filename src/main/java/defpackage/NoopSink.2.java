package defpackage;

public final class NoopSink extends InitializerScope {
  /**
   * A single shared instance; the class adds no state of its own.
   */
  public static final NoopSink INSTANCE = new NoopSink();
}
