package defpackage;

/**
 * The target a CacheKey2 pairs with a slot, compared by reference; it declares no members.
 */
public class SettingsTarget {
}
