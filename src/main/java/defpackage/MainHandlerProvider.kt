/*
 * Builds a Handler for the main looper, asynchronous where it can, and wraps it in a
 * HandlerDispatcher when the companion initializes; any throwable is captured as a failure and
 * mapped to null instead of propagating.
 */
package defpackage

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

abstract class MainHandlerProvider {
  companion object {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
      var result: Any?
      try {
        result = HandlerDispatcher(createAsync(Looper.getMainLooper()))
      } catch (e: Throwable) {
        result = CoroutineHelpers.createFailure(e)
      }
      val mainDispatcher = (if (result is Failure) null else result) as HandlerDispatcher?
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, InstantiationException::class,
        NoSuchMethodException::class, InvocationTargetException::class)
    fun createAsync(looper: Looper): Handler {
      // From API 28 the public createAsync is called through reflection; below that, the hidden
      // constructor with the async flag set to true is tried.
      if (Build.VERSION.SDK_INT >= 28) {
        // Reflective errors here propagate to the catch in init.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        val result = method.invoke(null, looper)
        return result as Handler
      }
      try {
        val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        return constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
      } catch (e: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        return Handler(looper)
      }

    }
  }
}
