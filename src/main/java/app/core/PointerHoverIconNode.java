/*
 * A Compose hover-icon node that sets the pointer icon through the pointer icon service, using the
 * default icon when given null. It reports itself visible for every tool type except 3 and 4.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;

public final class PointerHoverIconNode extends HoverIconNodeBase {
    @Override
    public final void setPointerIcon(PointerIcon pointerIcon) {
        PointerIconService marker = getPointerIconService();
        // With no service available, nothing is set and the null icon is not replaced.
        if (marker != null) {
            if (pointerIcon == null) {
                PointerIcon.Companion.getClass();
                pointerIcon = PointerIcon.Companion.getDefault();
            }
            marker.setIcon(pointerIcon);
        }
    }

    @Override
    public final boolean isVisibleForType(int toolType) {
        // For example, tool type 1 gives true, while 3 or 4 gives false.
        return toolType != 3 && toolType != 4;
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(PointerIcon iconState, boolean settings) {
        super(iconState, settings);
    }
}
