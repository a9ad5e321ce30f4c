/*
 * Brackets work on a shared latch: enter prepares it once per cycle, and exit counts it down.
 */
package defpackage;

public final class LatchOperation extends NoOpCallback {
  public Latch latch;

  @Override
  public final void enter(ActionVisitor visitor) {
    Latch latch = this.latch;
    if (!latch.initialized) {
      latch.prepare();
      latch.initialized = true;
    }
  }

  @Override
  public final void exit(ActionVisitor visitor) {
    Latch latch = this.latch;
    // Clearing initialized when pending reaches zero lets the next enter prepare the latch again.
    if (--latch.pending == 0) {
      latch.initialized = false;
      latch.release();
    }
    visitor.onExit(this);
  }
}
