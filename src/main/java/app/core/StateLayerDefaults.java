package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StateLayerDefaults {
    public static final ProvidableCompositionLocal LocalStateLayerAlpha = CompositionLocalKt.staticCompositionLocalOf(new InitialStateProvider(27));
    public static final RippleAlphaSet lowAlpha = new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.12f);
    public static final RippleAlphaSet highAlpha = new RippleAlphaSet(0.16f, 0.24f, 0.08f, 0.24f);
}
