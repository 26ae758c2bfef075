/*
 * Describes one navigation rail entry: the tab it opens, its title and the icons for the selected
 * and unselected states. Two entries are equal when all four values match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavigationRailItem {
    public final MainTab screen;
    public final String title;
    public final ImageVector selectedIcon;
    public final ImageVector unselectedIcon;

    public NavigationRailItem(MainTab screen, String title, ImageVector selectedIcon, ImageVector unselectedIcon) {
        // Only title is null-checked at construction; the other three values are stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        this.screen = screen;
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationRailItem)) {
            return false;
        }
        NavigationRailItem navigationRailItem = (NavigationRailItem) obj;
        if (this.screen != navigationRailItem.screen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, navigationRailItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedIcon, navigationRailItem.selectedIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unselectedIcon, navigationRailItem.unselectedIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds screen, title, selectedIcon and unselectedIcon in that order with
        // multiplier 31, so screen and both icons must be non-null or hashCode throws.
        return this.unselectedIcon.hashCode() + ((this.selectedIcon.hashCode() + MiscUtils.hashString(this.screen.hashCode() * 31, 31, this.title)) * 31);
    }

    @Override
    public final String toString() {
        return "NavigationRailItem(screen=" + this.screen + ", title=" + this.title + ", selectedIcon=" + this.selectedIcon + ", unselectedIcon=" + this.unselectedIcon + ")";
    }
}
