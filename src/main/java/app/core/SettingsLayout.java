package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

/** material3's Slider in the two forms its restart lambdas call (AppBarLayoutContent, ComposeCallSite). */
public final class SettingsLayout {
    private SettingsLayout() {
    }

    /* Slider(value, ...) with thumb and track; the callers' form has no steps, so steps keeps its default (its bit is set
       in the default mask, the later bits move up one) and the changed masks are passed as unknown. */
    public static void layout(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource interactionSource,
            ComposableLambda thumb, ComposableLambda track, ClosedFloatingPointRange valueRange, Composer composer,
            int changed, int changed1, int defaults) {
        int sliderDefaults = (defaults & 0x7f) | (1 << 7) | ((defaults & ~0x7f) << 1);
        SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, 0,
                (Function3) thumb, (Function3) track, valueRange, composer, 0, 0, sliderDefaults);
    }

    /* Slider(state, ...) with thumb and track, no default mask. */
    public static void sheetContent(SliderState state, Modifier modifier, boolean enabled, SliderColors colors,
            MutableInteractionSource interactionSource, ComposableLambda thumb, ComposableLambda track, Composer composer,
            int changed) {
        SliderKt.Slider(state, modifier, enabled, colors, interactionSource, (Function3) thumb, (Function3) track, composer,
                changed, 0);
    }
}
