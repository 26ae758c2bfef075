package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * MaterialTheme.typography as a composition local of Typography: unless a caller provides one, it
 * is read from the material3 typography that the nearest MaterialTheme provides.
 */
public final class LocalTypography {
    public static final ProvidableCompositionLocal<Typography> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));

    private LocalTypography() {
    }
}
