package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.WorkspacePremiumKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The main rail's Plan icon when the plan tab is not selected. */
public final class PlanOutlinedIcons {
    private PlanOutlinedIcons() {
    }

    public static ImageVector planOutlinedIcon() {
        return WorkspacePremiumKt.getWorkspacePremium(Icons.Outlined.INSTANCE);
    }
}
