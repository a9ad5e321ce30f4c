package defpackage;

import java.util.HashMap;

/**
 * Keeps keys as given, while response.lowerCaseEntries receives a lower-cased copy of each key.
 */
public final class LowerCaseKeyMap extends HashMap<String, String> {

    public final ResponseInfo response;

    public LowerCaseKeyMap(ResponseInfo response) {
        this.response = response;
    }

    // Also records the entry under its lower-cased key in the response.
    @Override
    public String put(String str, String str2) {
        // A null key stays null. toLowerCase uses the default locale.
        response.lowerCaseEntries.put(str == null ? str : str.toLowerCase(), str2);
        return (String) super.put(str, str2);
    }

}
