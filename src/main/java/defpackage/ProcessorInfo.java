/*
 * Reads the number of processors available to the JVM once, at class load, and keeps it as a
 * constant.
 */
package defpackage;

public abstract class ProcessorInfo {
    public static final int PROCESSOR_COUNT =
            Runtime.getRuntime().availableProcessors();
}
