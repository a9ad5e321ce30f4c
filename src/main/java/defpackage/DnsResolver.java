/*
 * Resolves host names to address lists with InetAddress.getAllByName and writes Android log lines
 * under tags prefixed with "unknown:", exposing one eagerly created INSTANCE.
 */
package defpackage;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class DnsResolver implements EmptyMarker2, Resolver, Registry {

    public static DnsResolver current;
    public static final DnsResolver INSTANCE = new DnsResolver();

    public static void logMessage(int priority, String tag, String message) {
        Log.println(priority, "unknown:".concat(tag), message);
    }

    /**
     * The stack trace of tr follows the message after a newline, so a single log call carries
     * both.
     */
    public static void logThrowable(int priority, String tag, String message, Throwable tr) {
        String allMessage = "unknown:".concat(tag);
        StringWriter writer = new StringWriter();
        tr.printStackTrace(new PrintWriter(writer));
        String buffer = message + '\n' + writer.toString();
        Log.println(priority, allMessage, buffer);
    }

    public boolean isLoggable(int priority) {
        // Priorities of 5 and above count as loggable, which with android.util.Log constants means
        // WARN, ERROR and ASSERT.
        return priority >= 5;
    }

    public List lookup(String hostname) {
        try {
            Preconditions.checkParameterNotNull(hostname, "hostname");
            InetAddress[] addresses;
            try {
                addresses = InetAddress.getAllByName(hostname);
                Preconditions.checkExpressionNotNull(addresses, "getAllByName(hostname)");
                // The result size picks the list shape: no addresses gives the shared empty
                // result, one gives a single-element list, and three addresses are copied into a
                // new ArrayList.
                switch (addresses.length) {
                    case 0:
                        return EmptyResults.INSTANCE;
                    case 1:
                        return ResourceHelper.listOf(addresses[0]);
                    default:
                        return new ArrayList<>(new ArrayView(addresses, false));
                }
            } catch (NullPointerException e) {
                UnknownHostException error = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as UnknownHostException leave undeclared through
            // sneakyThrow, so callers receive them unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
