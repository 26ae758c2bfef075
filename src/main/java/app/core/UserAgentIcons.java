package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CodeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the Stalker form's custom User-Agent field. */
public final class UserAgentIcons {
    public static ImageVector icon() {
        return CodeKt.getCode(Icons.Filled.INSTANCE);
    }
}
