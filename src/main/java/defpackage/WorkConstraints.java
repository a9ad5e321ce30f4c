package defpackage;

import java.util.EnumMap;

/**
 * Extra constraints per network requirement; none are set.
 */
public final class WorkConstraints {
    public static final EnumMap enumMap = new EnumMap(NetworkRequirement.class);
}
