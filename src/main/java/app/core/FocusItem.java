package app.core;

import android.graphics.Rect;

/**
 * An item FocusOrderComparator orders by its bounds.
 */
public interface FocusItem {
    void fillBounds(Rect bounds);
}
