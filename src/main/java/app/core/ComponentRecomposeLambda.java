/*
 * Re-invokes one of two icon composables with the arguments captured at construction, so a restart
 * can redraw the same icon. Variant 0 casts the stored icon to ImageVector and calls ButtonIcon;
 * any other variant casts it to Painter and calls ButtonPainter. Both paths pass the first flag
 * word with its lowest bit set, run through updateChangedFlags, and pass the second flag word
 * unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComponentRecomposeLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke; it must match the runtime type of $icon, or the cast there
     * throws ClassCastException.
     */
    public final int variant;
    public final Object $icon;
    public final String $tint;
    public final Modifier $modifier;
    public final long $tintColor;
    /**
     * First changed-flag word; it is only passed on after its lowest bit is set, never used as
     * stored.
     */
    public final int $$changed;
    public final int $$changed1;

    public ComponentRecomposeLambda(Object obj, String str, Modifier modifier, long j, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.$icon = obj;
        this.$tint = str;
        this.$modifier = modifier;
        this.$tintColor = j;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 1 before the update, for example 6 becomes 7, makes the restarted
                // call carry the force bit rather than the caller's original flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$tint;
                int i = this.$$changed1;
                ButtonComposable.ButtonIcon((ImageVector) this.$icon, str, this.$modifier, this.$tintColor, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str2 = this.$tint;
                int i2 = this.$$changed1;
                // Same call shape as the ImageVector branch; only the cast and the target
                // composable differ.
                ButtonComposable.ButtonPainter((Painter) this.$icon, str2, this.$modifier, this.$tintColor, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
