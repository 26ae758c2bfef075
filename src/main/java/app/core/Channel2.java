package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** The main rail's Home icon, used both selected and unselected. */
public final class Channel2 {
    private Channel2() {
    }

    /** The interaction source a DelayedAssignment emits its press into (see EventOwner.kt). */
    public MutableInteractionSource interactions;

    public Channel2(MutableInteractionSource interactions) {
        this.interactions = interactions;
    }

    /** ComposeLambda2 kind 6's gesture: the handler runs on the pointer input keyed by the interaction source. */
    public static Modifier attach(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }

    public static ImageVector homeIcon() {
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }
}
