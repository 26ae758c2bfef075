package app.core;

/**
 * A navigation bar item's label colours, as packed Color values: when selected, when not, and when
 * the item is disabled (NavBarItemContent animates between them).
 */
public final class NavItemColors {
    public final long selectedTextColor;
    public final long unselectedTextColor;
    public final long disabledTextColor;

    public NavItemColors(long selectedTextColor, long unselectedTextColor, long disabledTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.disabledTextColor = disabledTextColor;
    }
}
