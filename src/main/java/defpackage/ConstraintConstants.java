package defpackage;

/**
 * Why a constrained worker is retried.
 */
public final class ConstraintConstants {
    public static final String reason = "Constraints not met";
}
