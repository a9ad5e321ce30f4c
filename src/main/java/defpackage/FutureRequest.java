package defpackage;

import java.util.concurrent.Future;

/**
 * A pending result.
 */
public interface FutureRequest extends Future<Object> {
}
