/*
 * Two-argument function that stores every argument of a linear progress indicator call and, when
 * invoked with a Composer, calls ProgressIndicators.linearProgressIndicator again with those same
 * values. The stored fields are set once in the constructor and are final, so each invocation
 * repeats an identical call. Only the Composer and the recomputed flags come from the invocation
 * itself.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DividerComposableLambda extends Lambda implements Function2 {
    public final Function0 action;
    public final long primaryColor;
    public final Function1 content;
    public final int flags;
    public final long secondaryColor;
    public final int count;
    public final Modifier modifier;
    public final float elevation;

    /**
     * The arguments are stored exactly as given. Their order must match the
     * linearProgressIndicator call in invoke, so a change to one needs the same change in the
     * other.
     */
    public DividerComposableLambda(Function0 action, Modifier modifier, long j, long j2, int i, float f, Function1 content, int i2) {
        super(2);
        this.action = action;
        this.modifier = modifier;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.count = i;
        this.elevation = f;
        this.content = content;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Restart lambda that replays the linear progress indicator with the captured arguments. The incoming int is
        // ignored, and the low bit is forced into the captured flags before they are updated.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 action = this.action;
        Modifier modifier = this.modifier;
        ProgressIndicators.linearProgressIndicator(action, modifier, this.primaryColor, this.secondaryColor, this.count, this.elevation, this.content, composer, updatedFlags);
        // The function's result is the shared vt1.a value, not anything produced by the indicator
        // call.
        return vt1.a;
    }
}
