/*
 * Gathers Compose alignments under many alias fields, each pointing at one of a few
 * Alignment.Companion values read once when the class loads, plus one Arrangement. The static
 * theme methods read the colour scheme and typography composition locals through the given
 * Composer, and each alias method delegates to colorScheme or typography. Instances carry only a
 * kind number, which no static member here reads.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Layout alignments under the names the callers use (each the Alignment it is set to), and the
 * theme's colour scheme and typography as read by MaterialTheme.colorScheme / .typography.
 */
public final class Alignment2 {
    /**
     * Each alias below holds the very same object as its base field, so == comparisons agree
     * across names.
     */
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment topStart = TopStart;
    public static final Alignment boxAlignment = TopStart;
    public static final Alignment boxContent = TopStart;
    public static final Alignment defaultAlignment = TopStart;
    public static final Alignment boxStart = TopStart;
    public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment topEnd = TopEnd;
    public static final Alignment badgeCorner = TopEnd;
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment CENTER = Center;
    public static final Alignment center = Center;
    public static final Alignment CONTROLS = Center;
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();
    /**
     * buttonAlignment is the one Alignment alias set to BottomEnd; no base field here holds that
     * value.
     */
    public static final Alignment buttonAlignment = Alignment.Companion.getBottomEnd();
    public static final Alignment overlayAlignment = BottomCenter;

    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = Start;
    public static final Alignment.Horizontal start = Start;
    public static final Alignment.Horizontal startAlignment = Start;
    public static final Alignment.Horizontal horizontal = Start;
    public static final Alignment.Horizontal columnAlignment = Start;
    public static final Alignment.Horizontal defaultHorizontal = Start;
    public static final Alignment.Horizontal columnStart = Start;
    public static final Alignment.Horizontal x = Start;
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = CenterHorizontally;
    public static final Alignment.Horizontal centerHorizontally = CenterHorizontally;
    public static final Alignment.Horizontal horizontalCenter = CenterHorizontally;
    public static final Alignment.Horizontal HORIZONTAL_ALIGN = CenterHorizontally;
    public static final Alignment.Horizontal horizontalAlignment = CenterHorizontally;
    public static final Alignment.Horizontal formAlignment = CenterHorizontally;
    public static final Alignment.Horizontal footerAlignment = CenterHorizontally;
    public static final Alignment.Horizontal contentHorizontal = CenterHorizontally;
    public static final Alignment.Horizontal footerHorizontal = CenterHorizontally;
    public static final Alignment.Horizontal columnCenter = CenterHorizontally;

    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CenterVertically;
    public static final Alignment.Vertical verticalCenter = CenterVertically;
    public static final Alignment.Vertical VERTICAL_ALIGN = CenterVertically;
    public static final Alignment.Vertical rowAlignment = CenterVertically;
    public static final Alignment.Vertical compactRowAlignment = CenterVertically;
    public static final Alignment.Vertical buttonRowAlignment = CenterVertically;
    public static final Alignment.Vertical headerRowAlignment = CenterVertically;
    /**
     * centerStart is a Vertical equal to CenterVertically, not a start alignment.
     */
    public static final Alignment.Vertical centerStart = CenterVertically;
    public static final Alignment.Vertical rowCenter = CenterVertically;
    public static final Alignment.Vertical headerRowAlign = CenterVertically;
    public static final Alignment.Vertical ROW_ALIGNMENT = CenterVertically;
    /**
     * TOP and top are the Alignment.Vertical top, used to place a child inside its row.
     */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = TOP;

    /**
     * Top is an Arrangement.Vertical for spacing a column's children, a different type from the
     * Alignment.Vertical TOP although the names differ only in case.
     */
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();

    /**
     * Only the kind constructor below can be called from outside.
     */
    private Alignment2() {
    }

    /** The kind of an instance; PlacementUtil's default layout is kind 21. */
    public int kind;

    /**
     * kind is a public mutable field, so code outside this class may change it after construction.
     */
    public Alignment2(int kind) {
        this.kind = kind;
    }

    /**
     * consume returns the value from the nearest enclosing provider of the local, so the scheme
     * follows whichever theme wraps the call. The cast assumes that local holds a ColorScheme.
     */
    public static ColorScheme colorScheme(Composer composer) {
        return (ColorScheme) composer.consume(LocalColorScheme.local);
    }

    /**
     * Adds no lookup of its own and returns exactly what colorScheme returns.
     */
    public static ColorScheme colors(Composer composer) {
        return colorScheme(composer);
    }

    /**
     * Another alias for colorScheme, kept for callers that use getter-style names.
     */
    public static ColorScheme getColorScheme(Composer composer) {
        return colorScheme(composer);
    }

    /**
     * Reads the typography local the same way colorScheme reads the colour local, and the cast
     * assumes a Typography value.
     */
    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalTypography.local);
    }

    /**
     * Returns what typography returns.
     */
    public static Typography getTypography(Composer composer) {
        return typography(composer);
    }

    /**
     * A further alias for typography with the same result.
     */
    public static Typography textStyles(Composer composer) {
        return typography(composer);
    }
}
