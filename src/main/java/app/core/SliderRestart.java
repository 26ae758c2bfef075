/*
 * Holds one colorSlider call's label, value, packed colour, change callback and changed flags, so
 * the Compose runtime can invoke it with a new composer and repeat that exact call when only this
 * slider needs recomposing.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes colorSlider with its arguments when its scope is invalidated. */
public final class SliderRestart implements Function2 {
    public final String label;
    public final float value;
    public final long color;
    public final Function1 onValueChange;
    public final int changed;

    public SliderRestart(String label, float value, long color, Function1 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them; the runtime's
        // second argument is ignored.
        CustomThemeBuilderScreenKt.colorSlider(this.label, this.value, this.color, this.onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
