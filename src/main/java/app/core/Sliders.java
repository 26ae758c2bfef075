package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** Material 3 Slider under the name the callers use; the defaults mask keeps Slider's own bits (steps and the finish callback always default). */
public final class Sliders {
    private Sliders() {
    }

    @SuppressWarnings("unchecked")
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, SliderColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier == null ? Modifier.Companion : modifier, enabled, valueRange, 0, null, colors,
            interactionSource, composer, changed & 0x7e, defaults | 0x60);
    }
}
