/*
 * Defines a delay constant that is always zero, set in a static initializer that also reads the
 * kotlinx.coroutines.main.delay system property and, only when it parses as true, inspects the
 * main dispatcher to choose between it as a DelayProvider and the default delay provider.
 */
package defpackage;

public abstract class MainDelayConfig {
    static {
        MAIN_DELAY = 0;
        int poolSize = ThreadPoolConfig.poolSize;
        String property = null;
        try {
            // If the property cannot be read, it stays null and the default-provider branch runs.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // The main dispatcher is only consulted when the property opts in
        if (property != null && Boolean.parseBoolean(property)) {
            DispatcherBase defaultDispatcher = DispatcherHolder.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherHolder.MAIN_DISPATCHER;
            MainDispatcherImpl delegate = ((MainDispatcherImpl) mainDispatcher).delegate;
            if (!(mainDispatcher instanceof DelayProvider)) {
                DefaultDelayProvider fallback = DefaultDelayProvider.INSTANCE;
            } else {
                DelayProvider delay = (DelayProvider) mainDispatcher;
            }
        } else {
            DefaultDelayProvider fallback = DefaultDelayProvider.INSTANCE;
        }
    }

    public static final int MAIN_DELAY;
}
