package defpackage;

/**
 * Match-parent width, wrap-content height, with top and bottom margins chosen by the flags.
 * */
public final class SpacedLayoutParams extends BaseLayoutParams {
   
   public SpacedLayoutParams(boolean hasTop, boolean hasBottom) {
      super(-1, -2);
      // The top margin is 6dp when hasTop, otherwise 2dp; it is never zero.
      topMargin = hasTop ? UiUtils.dpToPx(6.0F) : UiUtils.dpToPx(2.0F);
      bottomMargin = hasBottom ? UiUtils.dpToPx(6.0F) : 0;
   }
}
