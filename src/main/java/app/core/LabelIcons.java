package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LabelKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the forms' name fields (portal name, playlist name). */
public final class LabelIcons {
    public static ImageVector nameIcon() {
        return LabelKt.getLabel(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
