/*
 * Abstract base that holds an int state starting at zero, a text paint holder and a fixed result
 * callback.
 */
package defpackage;

public abstract class BaseComponent {
   public int state = 0;
   public final TextPaintHolder holder = new TextPaintHolder();
   public final ResultCallback callback;

   public BaseComponent(ResultCallback callback) {
      this.callback = callback;
   }
}
