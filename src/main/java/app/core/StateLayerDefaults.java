/*
 * Holds shared defaults for state-layer alpha. LocalStateLayerAlpha is a static composition local,
 * so providing a new value recomposes everything beneath the provider. Each highAlpha value is
 * twice the matching lowAlpha value.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material.ripple.RippleAlpha;

public abstract class StateLayerDefaults {
    public static final ProvidableCompositionLocal LocalStateLayerAlpha = CompositionLocalKt.staticCompositionLocalOf(new InitialStateProvider(27));
    public static final RippleAlpha lowAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
    public static final RippleAlpha highAlpha = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
}
