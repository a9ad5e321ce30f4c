/*
 * A StateHolder that carries no tier: availability is just the flag given at construction, getTier
 * returns null, and toString shows "Active" or "New" from that same flag.
 */
package defpackage;

public final class EmptyState implements StateHolder {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean isAvailable() {
      return this.active;
   }

   @Override
   public final FreeTier getTier() {
      return null;
   }

   @Override
   public final String toString() {
      return "Empty{" + (this.active ? "Active" : "New") + '}';
   }
}
