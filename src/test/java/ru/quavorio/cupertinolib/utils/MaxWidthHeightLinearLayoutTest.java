/*
 * Checks that MaxWidthHeightLinearLayout clamps its measured size to the configured maxima even
 * when the parent passes UNSPECIFIED specs, which carry no size limit.
 */
package ru.quavorio.cupertinolib.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The size caps hold under a scrolling parent, whose spec carries no size. */
@RunWith(RobolectricTestRunner.class)
public class MaxWidthHeightLinearLayoutTest {

    @Test
    public void capsApplyWhenTheParentLeavesTheSizeUnspecified() {
        MaxWidthHeightLinearLayout layout = new MaxWidthHeightLinearLayout(RuntimeEnvironment.getApplication());
        layout.setMaxWidth(200);
        layout.setMaxHeight(300);
        // The 1000 by 1000 child asks for more than both caps, so a measured 200 by 300 can only
        // come from the caps.
        layout.addView(new View(layout.getContext()), new LinearLayout.LayoutParams(1000, 1000));
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(unspecified, unspecified);
        assertEquals(200, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
    }
}
