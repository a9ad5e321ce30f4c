/*
 * Immutable pairing of a name with an int value, both set once.
 */
package defpackage;

public final class AppInfoEvent {
    public final String name;
    public final int value;

    public AppInfoEvent(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
