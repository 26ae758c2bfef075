/*
 * Converts between pixel, dp and sp values using two inputs the implementer supplies, density and
 * font scale. Pixel and dp conversions multiply or divide by density. Sp conversions use font
 * scale linearly, or a cached per-scale Scaler from FontScaleCache once the scale reaches 1.03.
 * Sizes travel as one long, with the width's float bits in the high 32 bits and the height's in
 * the low 32.
 */
package app.core;

public interface Density {
    /**
     * Example: at font scale 2.0 with no cached Scaler, 32 becomes 16; a NaN scale fails the >=
     * test and also takes the linear path.
     */
    default long toSpUnit(float fontSize) {
        float[] fArr = FontScaleCache.values;
        // Below this font scale the conversion is linear
        if (!(getFontScale() >= 1.03f)) {
            return ComposeUtils.packTextUnit(4294967296L, fontSize / getFontScale());
        }
        Scaler scalerFor = FontScaleCache.scalerFor(getFontScale());
        return ComposeUtils.packTextUnit(4294967296L, scalerFor != null ? scalerFor.scaleX(fontSize) : fontSize / getFontScale());
    }

    default long pxToSp(float pxValue) {
        return toSpUnit(pxToDp(pxValue));
    }

    default float pxIntToDp(int pxValue) {
        return pxValue / getDensity();
    }

    float getDensity();

    float getFontScale();

    // 9205357640488583168L packs two NaN halves and marks an unspecified size
    default long pxSizeToDpSize(long pxSize) {
        // Example: at density 2, a packed pixel size of (100, 50) becomes (50, 25) dp.
        if (pxSize != 9205357640488583168L) {
            return DpSizes.of(pxToDp(Float.intBitsToFloat((int) (pxSize >> 32))), pxToDp(Float.intBitsToFloat((int) (pxSize & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    default long dpSizeToPxSize(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float width = dpToPx(PackedOffsets.unpackX(dpSize));
            float height = dpToPx(PackedOffsets.unpackY(dpSize));
            long widthBits = Float.floatToRawIntBits(width);
            // The mask keeps the sign bit of the height from spilling into the width half.
            return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        }
        return 9205357640488583168L;
    }

    default float spToDp(long fontSize) {
        if (!TextUnitTypes.isSame(TextUnit.getRawType(fontSize), 4294967296L)) {
            // A non-sp unit only logs a warning, and the value is still converted as if it were
            // sp.
            DebugLog.warn("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleCache.values;
        float value;
        float scale;
        if (getFontScale() >= 1.03f) {
            Scaler scaler = FontScaleCache.scalerFor(getFontScale());
            value = TextUnit.getValue(fontSize);
            if (scaler != null) {
                return scaler.unscaleX(value);
            }
            scale = getFontScale();
        } else {
            value = TextUnit.getValue(fontSize);
            scale = getFontScale();
        }
        // Example: font scale 1.0 turns 14 into 14; at 1.03 or above, a cached Scaler's unscaleX
        // is used instead when one exists.
        return scale * value;
    }

    default float spToPx(long fontSize) {
        if (!TextUnitTypes.isSame(TextUnit.getRawType(fontSize), 4294967296L)) {
            DebugLog.warn("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(fontSize));
    }

    default float dpToPx(float dpValue) {
        return getDensity() * dpValue;
    }

    default int dpToPxRounded(float dpValue) {
        float dpToPx = dpToPx(dpValue);
        // An infinite product returns Integer.MAX_VALUE, and NaN rounds to 0 through Math.round.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default int spToPxRounded(long fontSize) {
        return Math.round(spToPx(fontSize));
    }

    default float pxToDp(float pxValue) {
        return pxValue / getDensity();
    }
}
