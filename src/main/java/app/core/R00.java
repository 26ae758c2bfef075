/*
 * SELECTED, bold and r all hold Bold, and UNSELECTED and e hold Normal, so each name is an alias
 * of one of two weights.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight values under the names the callers use. */
public final class R00 {
    public static final FontWeight SELECTED = FontWeight.Companion.getBold();
    public static final FontWeight UNSELECTED = FontWeight.Companion.getNormal();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight e = FontWeight.Companion.getNormal();
    public static final FontWeight r = FontWeight.Companion.getBold();

    /**
     * Private, because only the constants are used.
     */
    private R00() {
    }
}
