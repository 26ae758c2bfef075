/*
 * Density that also reports the current layout direction and whether it is active.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionAware extends Density {
    LayoutDirection getLayoutDirection();

    boolean isActive();
}
