/*
 * Checks that a parsed message has all its required fields, and throws InvalidMessageException
 * otherwise.
 */
package defpackage;

public final class ParseSupport {
    public static final Object EMPTY_REGISTRY = new Object(); // no extensions are known

    public static void checkInitialized(BaseMessage message) throws InvalidMessageException {
        if (!message.isInitialized()) throw new InvalidMessageException("Message was missing required fields.");
    }
}
