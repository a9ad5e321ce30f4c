package defpackage;

/**
 * The signal of one effect of a StateEntry; ReceiverPool.release ends it.
 */
public class BaseConfig {
}
