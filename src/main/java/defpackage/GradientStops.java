package defpackage;

/**
 * The gradient stops a MatrixTransformer draws with; it declares no members.
 */
public class GradientStops {
}
