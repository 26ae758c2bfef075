/*
 * Lets layout code read child views by index and measure their decorated start and end edges
 * against the padded content bounds.
 */
package app.core;

import android.view.View;

public interface ChildBoundsHelper {
    int getDecoratedEnd(View view);

    int getStartAfterPadding();

    int getEndAfterPadding();

    View getChildAt(int i);

    int getDecoratedStart(View view);
}
