package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * MaterialTheme.colorScheme as a composition local of ColorScheme: unless a caller provides one,
 * it is read from the material3 scheme that the nearest MaterialTheme provides.
 */
public final class LocalColorScheme {
    public static final ProvidableCompositionLocal<ColorScheme> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorScheme(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));

    private LocalColorScheme() {
    }
}
