/*
 * Wraps a Java Class as a ClassProvider. Equality and hashing are delegated to the wrapped class,
 * and toString adds a note that Kotlin reflection is not available.
 */
package defpackage;

public final class ClassReference implements ClassProvider {
   public final Class jClass;

   @Override
   public final Class getTargetClass() {
      return this.jClass;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof ClassReference) {
         Class otherClass = ((ClassReference)o).jClass;
         // Two references are equal when they wrap equal classes, which is consistent with
         // hashCode using the class's own hash.
         if (Preconditions.areEqual(this.jClass, otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.jClass.hashCode();
   }

   @Override
   public final String toString() {
      Class jClass = this.jClass;
      return jClass.toString() + " (Kotlin reflection is not available)";
   }

   public ClassReference(Class jClass) {
      Preconditions.checkNotNullParameter(jClass, "jClass");
      this.jClass = jClass;
   }
}
