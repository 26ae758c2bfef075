package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WorkspacePremiumKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the Pro offer (the free tier's playlist limit). */
public final class ProIcons {
    public static ImageVector icon() {
        return WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE);
    }
}
