/*
 * Static helpers build maps of one or two entries and wrap them read-only with
 * Collections.unmodifiableMap. In ofPairs, an equal second key overwrites the first value and
 * leaves one entry.
 */
package defpackage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableStringMap extends HashMap {

  public ImmutableStringMap(Map map) {
    super(map);
  }

  public static Map of(String str, String str2) {
    HashMap hashMap = new HashMap(1);
    hashMap.put(str, str2);
    return Collections.unmodifiableMap(hashMap);
  }

  public static Map ofPairs(String str, String str2, String str3, String str4) {
    HashMap hashMap = new HashMap(2);
    hashMap.put(str, str2);
    hashMap.put(str3, str4);
    return Collections.unmodifiableMap(hashMap);
  }
}
