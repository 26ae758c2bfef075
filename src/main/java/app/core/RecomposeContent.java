/*
 * Compose callback that, when invoked with a Composer, calls PanelRenderer.render with the slider
 * state, modifier, enabled flag, SliderColors, the two functions and the two elevations captured
 * at construction. Nothing changes between calls, so each invoke forwards the same captured values
 * and returns UnitResult.INSTANCE.
 */
package app.core;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecomposeContent extends Lambda implements Function2 {
    public final PanelRenderer $content;
    public final SliderState $state;
    public final boolean $enabled;
    public final float $focusedElevation;
    public final int $$changed;
    public final SliderColors $interactionSource;
    public final Modifier $modifier;
    public final Function2 $onClick;
    public final Function3 $shape;
    public final float $tonalElevation;

    /**
     * The floats come in as tonalElevation then focusedElevation, the same order in which invoke
     * forwards them to render.
     */
    public RecomposeContent(PanelRenderer renderer, SliderState state, Modifier modifier, boolean enabled, SliderColors interactionSource, Function2 onClick, Function3 shape, float tonalElevation, float focusedElevation, int changed) {
        super(2);
        this.$content = renderer;
        this.$state = state;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$tonalElevation = tonalElevation;
        this.$focusedElevation = focusedElevation;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer; render receives it just before the flags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 before updateChangedFlags means render always gets bit 1 set, whatever
        // $$changed held; for example, 0 becomes 1 before normalization.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PanelRenderer renderer = this.$content;
        SliderState state = this.$state;
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        SliderColors interactionSource = this.$interactionSource;
        Function2 onClick = this.$onClick;
        Function3 shape = this.$shape;
        renderer.render(state, modifier, enabled, interactionSource, onClick, shape, this.$tonalElevation, this.$focusedElevation, composer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
