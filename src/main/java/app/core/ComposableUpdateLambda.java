/*
 * A restart lambda for three composables that each take only a Modifier. $kind picks
 * BoxLayout.render for 0, ContentComponents.FilterChipSkeleton for 1, or Spacers.Spacer for any
 * other value, and invoke calls that composable again with the stored modifier and the saved
 * change flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
    public final int $kind;
    public final Modifier content;
    public final int $$changed;

    public ComposableUpdateLambda(Modifier content, int changed, int kind) {
        this.$kind = kind;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        // Each branch unboxes the second argument, so a null here fails with NullPointerException
        // before any composable runs.
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                // Bit 1 is ORed into the saved flags, and the result is passed through
                // updateChangedFlags before the call; every branch repeats this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BoxLayout.render(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentComponents.FilterChipSkeleton(this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Spacers.Spacer(this.content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
