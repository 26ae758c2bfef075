/*
 * Holds shared FontWeight constants taken from Compose's FontWeight companion, so several names
 * resolve to one weight: BOLD_TEXT_WEIGHT, bold, selectedWeight and emphasized are Bold; PRIMARY,
 * semiBold and titleWeight are SemiBold; SECONDARY, normalWeight and regular are Normal; medium
 * alone is Medium.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight values under the names the callers use. */
public final class FontWeights {
    public static final FontWeight BOLD_TEXT_WEIGHT = FontWeight.Companion.getBold();
    public static final FontWeight PRIMARY = FontWeight.Companion.getSemiBold();
    public static final FontWeight SECONDARY = FontWeight.Companion.getNormal();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight selectedWeight = FontWeight.Companion.getBold();
    public static final FontWeight normalWeight = FontWeight.Companion.getNormal();
    public static final FontWeight emphasized = FontWeight.Companion.getBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight regular = FontWeight.Companion.getNormal();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private FontWeights() {
    }
}
