package defpackage;

import java.util.LinkedHashMap;

/**
 * Providers whose state the activity saves under their keys.
 */
public final class SavedStateRegistry {
    public final LinkedHashMap<String, StateSaver> providers = new LinkedHashMap<>();

    public final void registerProvider(String key, StateSaver provider) {
        providers.put(key, provider);
    }
}
