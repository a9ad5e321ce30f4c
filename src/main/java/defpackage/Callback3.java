/*
 * Single-method callback that hands one result to the receiver as an untyped Object.
 */
package defpackage;

public interface Callback3 {
   
   void onResult(Object obj);
}
