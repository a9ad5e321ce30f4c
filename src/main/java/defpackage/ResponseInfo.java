package defpackage;

import java.util.HashMap;

/**
 * A response's header entries keyed by lower-cased name.
 */
public final class ResponseInfo {
    public final HashMap<String, String> lowerCaseEntries = new HashMap<>();
}
