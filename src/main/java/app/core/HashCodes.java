package app.core;

import app.core.AL;
import app.core.d20;
import androidx.compose.ui.text.TextStyle;

public abstract class HashCodes {
    public static final String DEFAULT_KEY = NumberParser.repeat(10, "H");

    /**
     * Width goes into the high 32 bits and height into the low 32 bits. The mask keeps a negative
     * height from sign-extending over the width bits.
     */
    public static final long hashWithKey(
            TextStyle style,
            AL density,
            FontResolver fallbackFontFamilyResolver,
            String text,
            int layoutId) {
        TextMeasurement result = d20.f(
                text,
                style,
                OffsetConstraints.of(0, 0, 15),
                density,
                fallbackFontFamilyResolver,
                layoutId,
                64);
        long packedValue = (long) SerializationUtils.toInt(((TextContent) result.content).width());
        return packedValue << 32 | SerializationUtils.toInt(result.height()) & 0xffffffffL;
    }

    /**
     * Measures DEFAULT_KEY, passing 1 as layoutId.
     */
    public static long hashDefault(TextStyle style, AL density, FontResolver fallbackFontFamilyResolver) {
        int numLines = 1;
        return hashWithKey(style, density, fallbackFontFamilyResolver, DEFAULT_KEY, numLines);
    }
}
