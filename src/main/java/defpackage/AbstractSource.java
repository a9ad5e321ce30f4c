/*
 * Abstract closeable source that exposes a payload, a closed flag, a file locker and info, while
 * close itself does nothing unless a subclass overrides it.
 */
package defpackage;

import java.io.Closeable;
import java.io.IOException;

public abstract class AbstractSource implements Closeable {

  public AbstractSource(int version) {
  }

  public abstract Payload payload();

  public abstract boolean isClosed();

  public abstract FileLocker openLocker() throws IOException;

  @Override public void close() throws IOException {
  }

  public abstract SourceInfo getInfo();
}
