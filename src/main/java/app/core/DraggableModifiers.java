/*
 * Builds a DraggableElement modifier. The trailing int is a mask whose set bits override chosen
 * arguments with fixed values before the element is built. The shared startDragConfig callback is
 * always passed just ahead of the caller's Function3.
 */
package app.core;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public abstract class DraggableModifiers {
    public static final DragCallback startDragConfig = new DragCallback(3, (Object) null, 0);
    public static final DragCallback endDragConfig = new DragCallback(3, (Object) null, 1);

    public static Modifier createDraggable(
            DraggableState state,
            Orientation orientation,
            boolean isEnabled,
            MutableInteractionSource interactionSource,
            boolean reverseDirection,
            Function3 startDragImmediately,
            boolean overscrollEffect,
            int i
    ) {
        // Each tested bit replaces one argument. Bit 4 forces enabled to true, bit 8 sets the
        // interaction source to null, and bits 16 and 128 force reverseDirection and
        // overscrollEffect to false. For example, i = 12 gives enabled true and a null source,
        // while the other two flags stay as passed.
        boolean enabled = (i & 4) != 0 ? true : isEnabled;
        interactionSource = (i & 8) == 0 ? interactionSource : null;
        reverseDirection = (i & 16) == 0 && reverseDirection;
        overscrollEffect = (i & 128) == 0 && overscrollEffect;

        return new DraggableElement(
                state,
                orientation,
                enabled,
                interactionSource,
                reverseDirection,
                startDragConfig,
                startDragImmediately,
                overscrollEffect
        );
    }
}
