/*
 * Gives the same three FontWeight constants many names, so a caller using any of these names gets
 * the Companion's Bold, Normal or SemiBold value; each field is read once when the class
 * initialises.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight values under the names the callers use. */
public final class TextWeight {
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getBold();
    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight emphasis = FontWeight.Companion.getBold();
    public static final FontWeight emphasized = FontWeight.Companion.getBold();
    public static final FontWeight headerWeight = FontWeight.Companion.getBold();
    public static final FontWeight heading = FontWeight.Companion.getBold();
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    /**
     * primaryWeight is the only name here that maps to SemiBold; every other name maps to Bold or
     * Normal.
     */
    public static final FontWeight primaryWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight regular = FontWeight.Companion.getNormal();
    public static final FontWeight secondaryWeight = FontWeight.Companion.getNormal();
    public static final FontWeight strong = FontWeight.Companion.getBold();

    private TextWeight() {
    }
}
