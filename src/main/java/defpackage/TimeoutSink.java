/*
 * Adapts either another ChunkWriter or an OutputStream to the ChunkWriter interface, depending on
 * which constructor ran. In type 0, each write, flush and close of the inner sink is bracketed by
 * enter and exit on an AsyncTimeout, and exit returning true turns the outcome into a timeout
 * exception. In type 1, bytes are copied from the Buffer's segments straight into the stream, and
 * the timeout is checked before each chunk. Checked exceptions leave the methods through rethrow,
 * because the overridden methods declare none.
 */
package defpackage;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements ChunkWriter {
   /**
    * Type 0: the inner ChunkWriter; type 1: the timeout, read as a Reader.
    */
   public final Object wrapped;
   // 0: another sink guarded by an AsyncTimeout; 1: a sink writing to an OutputStream.
   public final int type;
   /**
    * Type 0: the timeout, read as an AsyncTimeout; type 1: the OutputStream.
    */
   public final Object target;

   public TimeoutSink(TimeoutWrapper timeoutWrapper, TimeoutSink sink) {
      this.type = 0;
      this.target = timeoutWrapper;
      this.wrapped = sink;
   }

   public TimeoutSink(OutputStream out, TimeoutWrapper timeout) {
      this.type = 1;
      this.target = out;
      this.wrapped = timeout;
   }

   @Override
   public final Reader reader() {
      switch(this.type) {
      case 0:
         return (AsyncTimeout)this.target;
      default:
         return (Reader)this.wrapped;
      }
   }

   @Override
   public final void close() {
      try {
         switch(this.type) {
         case 0:
            AsyncTimeout timeout = (AsyncTimeout)this.target;
            ChunkWriter sink = (ChunkWriter)this.wrapped;
            // enter starts the timeout before the delegated call; exit then reports whether it
            // fired.
            timeout.enter();
            try {
               try {
                  // Lets the IOException handler compile when close() declares no checked exceptions.
                  if (false) {
                     throw (IOException)null;
                  }
                  sink.close();
               } catch (IOException e) {
                  // An IOException becomes a timeout exception with the original as cause when the
                  // timeout fired; otherwise it propagates unchanged.
                  throw timeout.exit() ? timeout.newTimeoutException(e) : e;
               }
            } catch (Throwable t) {
               timeout.exit();
               throw t;
            }
            if (timeout.exit()) {
               // A call that completed normally but too late still fails, with no cause.
               throw timeout.newTimeoutException((IOException)null);
            }
            return;
         default:
            ((OutputStream)this.target).close();
            return;
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw is never reached; it only lets the compiler see
         // that the method ends here.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void flush() {
      try {
         Object target = this.target;
         switch(this.type) {
         case 0:
            AsyncTimeout timeout = (AsyncTimeout)target;
            ChunkWriter sink = (ChunkWriter)this.wrapped;
            timeout.enter();
            try {
               try {
                  sink.flush();
               } catch (IOException e) {
                  throw timeout.exit() ? timeout.newTimeoutException(e) : e;
               }
            } catch (Throwable t) {
               timeout.exit();
               throw t;
            }
            if (timeout.exit()) {
               throw timeout.newTimeoutException((IOException)null);
            }
            return;
         default:
            ((OutputStream)target).flush();
            return;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      switch(this.type) {
      case 0:
         return "AsyncTimeout.sink(" + (ChunkWriter)this.wrapped + ")";
      default:
         return "sink(" + (OutputStream)this.target + ")";
      }
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      try {
         Object target = this.target;
         Object wrapped = this.wrapped;
         switch(this.type) {
         case 0:
            // Rejects a byteCount larger than the buffer holds before anything is written.
            AdFactory.checkOffsetAndCount(source.size, 0L, byteCount);
            while(byteCount > 0L) {
               Segment segment = source.head;
               long toWrite = 0L;
               // Example with 8192-byte segments and byteCount 100000: eight segments reach 65536,
               // so that much is written; the next pass gathers five segments (40960) for the
               // remaining 34464 and clamps toWrite to 34464.
               while(true) {
                  // Gathers whole segments, up to 64 KiB, into one write.
                  if (toWrite < 65536L) {
                     toWrite += (long)(segment.limit - segment.pos);
                     if (toWrite < byteCount) {
                        segment = segment.next;
                        continue;
                     }
                     toWrite = byteCount;
                  }
                  AsyncTimeout timeout = (AsyncTimeout)target;
                  ChunkWriter sink = (ChunkWriter)wrapped;
                  timeout.enter();
                  try {
                     try {
                        // Lets the IOException handler compile when write() declares no checked exceptions.
                        if (false) {
                           throw (IOException)null;
                        }
                        // The inner sink consumes toWrite bytes from source, which advances
                        // source.head for the next pass.
                        sink.write(source, toWrite);
                     } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                     }
                  } catch (Throwable t) {
                     timeout.exit();
                     throw t;
                  }
                  if (timeout.exit()) {
                     throw timeout.newTimeoutException((IOException)null);
                  }
                  byteCount -= toWrite;
                  break;
               }
            }
            return;
         default:
            AdFactory.checkOffsetAndCount(source.size, 0L, byteCount);
            while(byteCount > 0L) {
               ((Reader)wrapped).checkOpen();
               Segment head = source.head;
               // At most the readable bytes of the head segment go out per pass; for example,
               // byteCount 5000 against a segment with 8192 readable bytes writes 5000 and leaves
               // that segment as head.
               int count = (int)Math.min(byteCount, head.limit - head.pos);
               ((OutputStream)target).write(head.data, head.pos, count);
               int newPos = head.pos += count;
               long written = count;
               byteCount -= written;
               source.size -= written;
               // A drained segment is unlinked and returned to the pool, so the next pass starts
               // at the following one.
               if (newPos == head.limit) {
                  source.head = head.pop();
                  SegmentPool.recycle(head);
               }
            }
            return;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets T be inferred as RuntimeException at call sites, so no throws
      // clause is required there.
      throw (T)thrown;
   }
}
