package defpackage;

/**
 * The name FlexApp sets the themed inflater up under; the state and the work are LayoutThemer's.
 */
public abstract class ThemedInflater extends LayoutThemer {
}
