/*
 * Measures text with a Compose paragraph and packs the size into one long. The minimum intrinsic
 * width goes in the high 32 bits and the height in the low 32 bits. hashDefault measures
 * DEFAULT_KEY with a layout id of 1.
 */
package app.core;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public abstract class HashCodes {
    public static final String DEFAULT_KEY = NumberParser.repeat(10, "H");

    public static final long hashWithKey(
            TextStyle style,
            Density density,
            FontFamily.Resolver fallbackFontFamilyResolver,
            String text,
            int layoutId) {
        Paragraph result = ComposeBridges.paragraph(
                text,
                style,
                density,
                fallbackFontFamilyResolver,
                layoutId);
        long packedValue = (long) SerializationUtils.toInt(result.getMinIntrinsicWidth());
        // The mask stops a negative height from filling the high half with ones. For example,
        // width 40 and height 18 give (40 << 32) | 18.
        return packedValue << 32 | SerializationUtils.toInt(result.getHeight()) & 0xffffffffL;
    }

    public static long hashDefault(TextStyle style, Density density, FontFamily.Resolver fallbackFontFamilyResolver) {
        int numLines = 1;
        return hashWithKey(style, density, fallbackFontFamilyResolver, DEFAULT_KEY, numLines);
    }
}
