/*
 * Two-argument equality matcher whose matches returns Preconditions.areEqual for the value and
 * expected object; INSTANCE is the shared copy built with arity 2.
 */
package defpackage;

public final class ObjectComparator extends BaseLambda implements EqualityMatcher
{
    public static final ObjectComparator INSTANCE;
    
    static {
        INSTANCE = new ObjectComparator(2);
    }
    
    @Override
    public final Object matches(final Object value, final Object expected) {
        return Preconditions.areEqual(value, expected);
    }
    
    public ObjectComparator(final int arity) {
        super(arity);
    }
}
