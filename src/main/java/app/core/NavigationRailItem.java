package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for one navigation rail entry; equals and hashCode both cover all four fields, so
 * items can serve as map or set keys.
 */
public final class NavigationRailItem {
    public final LayoutScope screen;
    public final String title;
    public final IconImage selectedIcon;
    public final IconImage unselectedIcon;

    /**
     * Only title is null-checked; hashCode dereferences screen and both icons, so a null in any of
     * them throws when the item is hashed.
     */
    public NavigationRailItem(LayoutScope screen, String title, IconImage selectedIcon, IconImage unselectedIcon) {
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
        // screen is compared by identity, not by equals.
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
        return this.unselectedIcon.hashCode() + ((this.selectedIcon.hashCode() + MiscUtils.hashString(this.screen.hashCode() * 31, 31, this.title)) * 31);
    }

    @Override
    public final String toString() {
        return "NavigationRailItem(screen=" + this.screen + ", title=" + this.title + ", selectedIcon=" + this.selectedIcon + ", unselectedIcon=" + this.unselectedIcon + ")";
    }
}
