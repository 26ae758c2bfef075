package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One benefit the plan tab lists: its icon and its title. */
public final class BenefitItemData {
    public final ImageVector icon;
    public final String title;

    public BenefitItemData(ImageVector icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
