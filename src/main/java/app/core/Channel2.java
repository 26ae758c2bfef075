package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The main rail's Home icon, used both selected and unselected. */
public final class Channel2 {
    private Channel2() {
    }

    public static ImageVector homeIcon() {
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }
}
