/*
 * Callback taking no arguments and returning nothing.
 */
package defpackage;

public interface Runnable2 {
    void run();
}
