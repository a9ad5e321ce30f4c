/*
 * Holds one shared java.util.logging Logger, created under a fixed name when the class loads.
 */
package defpackage;

import java.util.logging.Logger;

public abstract class OkioLogging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
