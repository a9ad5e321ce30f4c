/*
 * Abstract base joining the ItemCallback2 and ViewBinder2 contracts, adding nothing further.
 */
package defpackage;

public abstract class AbstractAppItem implements ItemCallback2, ViewBinder2 {
}
