/*
 * Recomposition lambda for the settings layout. It captures every argument of one
 * SettingsLayout.layout call when it is constructed. When Compose invokes it with a Composer, it
 * repeats that call with the same values. The two changed-flag words are re-derived through
 * updateChangedFlags on each invocation, while the default mask is passed through as stored.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class AppBarLayoutContent extends Lambda implements Function2 {
    public final float height;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onAction;
    public final SliderColors windowInsets;
    public final MutableInteractionSource colors;
    public final ComposableLambda title;
    public final ComposableLambda actions;
    public final ClosedFloatingPointRange style;
    /**
     * Compose changed-flag words and default-parameter mask of the original call, stored as given;
     * invoke passes adjusted copies of the first two and the mask unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultMask;

    public AppBarLayoutContent(float f, Function1 callback1, Modifier modifier, boolean z, Function0 boolCallback, SliderColors fieldValue2, MutableInteractionSource channel2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ClosedFloatingPointRange floatRange2, int i, int i2, int i3) {
        super(2);
        this.height = f;
        this.onClick = callback1;
        this.modifier = modifier;
        this.enabled = z;
        this.onAction = boolCallback;
        this.windowInsets = fieldValue2;
        this.colors = channel2;
        this.title = composableLambda;
        this.actions = composableLambda2;
        this.style = floatRange2;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, the caller's changed value, is unboxed but not used; the stored
        // flags drive the call instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the first flag word before it is converted, while the second
        // word is converted as is.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        SettingsLayout.layout(this.height, this.onClick, this.modifier, this.enabled, this.onAction, this.windowInsets, this.colors, this.title, this.actions, this.style, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaultMask);
        return UnitValue.INSTANCE;
    }
}
