/*
 * A LinearLayoutManager that reserves extra layout space on both sides, sized from field t of the
 * given l instance, and smooth-scrolls to a position through a wc1 scroller.
 */
package app.core;

import app.core.XX0;
import app.core.dk0;
import app.core.wc1;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollSizeLayoutManager extends LinearLayoutManager {
    /**
     * A value of 0 takes the extra space from t's width, and any other value takes it from t's
     * height.
     */
    public final int measureAxis;
    public final com.google.android.material.datepicker.l datePicker;

    public ScrollSizeLayoutManager(com.google.android.material.datepicker.l calendar, int orientation, int measureAxis) {
        super(orientation);
        this.measureAxis = measureAxis;
        this.datePicker = calendar;
    }

    // Extra layout space equals the calendar list's width (axis 0) or height.
    @Override
    public final void C0(XX0 state, int[] extraLayoutSpace) {
        int axis = this.measureAxis;
        com.google.android.material.datepicker.l calendar = this.datePicker;
        if (axis == 0) {
            // Both ends of the array get the same value, so the space reserved before and after
            // the visible items is equal.
            extraLayoutSpace[0] = calendar.t.getWidth();
            extraLayoutSpace[1] = calendar.t.getWidth();
        } else {
            extraLayoutSpace[0] = calendar.t.getHeight();
            extraLayoutSpace[1] = calendar.t.getHeight();
        }
    }

    @Override
    public final void z0(RecyclerView recyclerView, int position) {
        // The target position is stored on the scroller before A0 is given it.
        dk0 smoothScroller = new wc1(recyclerView.getContext());
        smoothScroller.a = position;
        A0(smoothScroller);
    }
}
