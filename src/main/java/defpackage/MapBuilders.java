/*
 * Turns a list of Pair2 entries into a map, picking the lightest map for the size. No pairs give
 * the shared empty map, and one pair gives a singleton map. Two or more give a LinkedHashMap that
 * keeps the list order.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilders extends Preconditions
{
    public static Map toMap(ArrayList list)
    {
        Map result = EmptyMapConstants.emptyMap;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                // The map is presized from the list length; a later pair with a repeated key
                // replaces the earlier value but keeps the first position.
                LinkedHashMap map = new LinkedHashMap<>(Preconditions.capacityFor(list.size()));
                result = map;
                putPairs(list, map);
            } else {
                Pair2 pair = (Pair2) list.get(0);
                Preconditions.checkParameterNotNull(pair, "pair");
                result = Collections.singletonMap(pair.first, pair.second);
                Preconditions.checkExpressionNotNull(result, "singletonMap(pair.first, pair.second)");
            }
        }
        return result;
    }

    public static final void putPairs(ArrayList list, LinkedHashMap map)
    {
        for (Pair2 pair : (ArrayList<Pair2>) list) {
            map.put(pair.first, pair.second);
        }
    }
}
