/*
 * Callback contract: a no-argument begin, and a dispatch that receives an int code and an object.
 */
package defpackage;

public interface ActionCallback {
    void dispatch(int code, Object arg);

    void begin();
}
