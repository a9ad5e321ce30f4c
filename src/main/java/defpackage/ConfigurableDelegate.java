package defpackage;

/**
 * A target with its value; kind says what the pair holds (kind 10: a name and a value string).
 */
public class ConfigurableDelegate {
    public final Object target;
    public final Object value;
    public final int kind;

    public ConfigurableDelegate(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }
}
