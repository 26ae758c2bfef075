package app.core;

/**
 * A navigation bar item's icon and label colours, as packed Color values: when selected, when not,
 * and when the item is disabled (NavigationBarItemContent and NavBarItemContent animate between them).
 */
public final class NavItemColors {
    public final long selectedTextColor;
    public final long unselectedTextColor;
    public final long disabledTextColor;
    public final long selectedIconColor;
    public final long unselectedIconColor;
    public final long disabledIconColor;

    public NavItemColors(long selectedIconColor, long selectedTextColor, long unselectedIconColor, long unselectedTextColor,
            long disabledIconColor, long disabledTextColor) {
        this.selectedIconColor = selectedIconColor;
        this.unselectedIconColor = unselectedIconColor;
        this.disabledIconColor = disabledIconColor;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.disabledTextColor = disabledTextColor;
    }
}
