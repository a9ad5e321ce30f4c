/*
 * Represents a retry signal that holds no state. Every instance equals every other, the hash comes
 * from the class name, and toString gives "Retry".
 */
package defpackage;

public final class RetrySignal extends BaseSignal {
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && RetrySignal.class == o.getClass()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return RetrySignal.class.getName().hashCode();
   }

   @Override
   public final String toString() {
      return "Retry";
   }
}
