/*
 * Replays an AnimatedVisibility call with the arguments captured at construction. Invoking it with
 * a Composer runs AnimatedVisibility again on that composer. Both kinds make the same call, so the
 * kind value does not change what happens.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedComposable extends Lambda implements Function2 {
    public final int kind;
    public final boolean visible;
    public final Modifier modifier;
    public final androidx.compose.animation.EnterTransition enter;
    public final androidx.compose.animation.ExitTransition exit;
    public final String label;
    /**
     * Must also be a Function3, because invoke casts it to one before passing it as the animated
     * content.
     */
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ThemedComposable(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            ComposableLambda content, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored changed flags before they go through
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.animation.ExitTransition exitAnimation = this.exit;
                // The defaults mask is passed through unchanged.
                int defaultFlags = this.defaults;
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visible, this.modifier, this.enter, exitAnimation, this.label,
                        (kotlin.jvm.functions.Function3) this.content, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.animation.ExitTransition exitAnimation = this.exit;
                int defaultFlags = this.defaults;
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visible, this.modifier, this.enter, exitAnimation, this.label,
                        (kotlin.jvm.functions.Function3) this.content, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
