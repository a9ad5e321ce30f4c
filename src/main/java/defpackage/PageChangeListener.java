package defpackage;

/**
 * Hears a pager's paging: the scroll position (page and fraction toward the next), the selected
 * page and the scroll state.
 */
public interface PageChangeListener {
    void applyDots(int position, float offset);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
