/*
 * Creates models by scanning every initializer for one whose class equals the requested class and
 * invoking it with the extras. If nothing matches, an IllegalArgumentException naming the class is
 * thrown.
 */
package defpackage;

public final class ViewModelFactory implements ModelFactory {
    public final ModelInitializer[] initializers;

    public ViewModelFactory(ModelInitializer... initializers) {
        Preconditions.checkParameterNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final BaseModel create(Class cls, CreationParams extras) {
        BaseModel model = null;
        // The last initializer registered for the class wins.
        for (ModelInitializer entry : this.initializers) {
            if (Preconditions.areEqual(entry.clazz, cls)) {
                Object created = entry.initializer.invoke(extras);
                // A result that is not a BaseModel becomes null, so a later match returning a
                // non-model discards an earlier model and leads to the exception.
                model = created instanceof BaseModel ? (BaseModel) created : null;
            }
        }
        if (model != null) {
            return model;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }
}
