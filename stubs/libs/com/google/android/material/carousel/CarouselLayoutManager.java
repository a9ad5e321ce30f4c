// Stand-in for com.google.android.material.carousel.CarouselLayoutManager: only the members this app calls.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a carousel's items out in recyclerView.
 */
public class CarouselLayoutManager {
    public RecyclerView recyclerView;

    // Lays the items out again, as after the carousel's size changed.
    public void abstract__2() {
        this.recyclerView.requestLayout();
    }
}
