package app.core;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * The non-linear font scale tables (ui-unit's FontScaleConverterFactory): for a font scale, a
 * Scaler whose scaleX turns dp into sp and unscaleX sp into dp, or null where scaling is linear.
 */
public final class FontScaleCache {
    /** The font sizes, in sp, at which the tables are given. */
    public static final float[] values = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    private FontScaleCache() {
    }

    public static Scaler scalerFor(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (converter == null) {
            return null;
        }
        return new Scaler() {
            @Override
            public float scaleX(float f) {
                return converter.convertDpToSp(f);
            }

            @Override
            public float scaleY(float f) {
                return converter.convertSpToDp(f);
            }

            @Override
            public float unscaleX(float f) {
                return converter.convertSpToDp(f);
            }
        };
    }
}
