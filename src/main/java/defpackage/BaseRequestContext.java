package defpackage;

/**
 * An image request; origin tells where its result came from.
 */
public class BaseRequestContext {
    public String origin;

    public final void setOrigin(String origin) {
        this.origin = origin;
    }
}
