package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WorkspacePremiumKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The main rail's Plan icon when the plan tab is selected. */
public final class PlanIcons {
    private PlanIcons() {
    }

    public static ImageVector planIcon() {
        return WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE);
    }
}
