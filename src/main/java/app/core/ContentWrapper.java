/*
 * A lambda that replays TextPadding.compose with the arguments captured at construction. This lets
 * the same composable call run again whenever the lambda is invoked with a composer. The composer
 * comes in as the first argument.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda implements Function2 {

    public final ComposableLambda content;
    public final MutableInteractionSource shape;
    public final long background;
    public final long tint;
    public final boolean checked;
    public final Modifier state;
    public final Function0 config;
    public final boolean enabled;
    public final int changed;

    public ContentWrapper(boolean enabled, Function0 config, Modifier state, boolean checked, long tint, long background, MutableInteractionSource shape, ComposableLambda content, int changed) {
        super(2);
        this.enabled = enabled;
        this.config = config;
        this.state = state;
        this.checked = checked;
        this.tint = tint;
        this.background = background;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        long tint = this.tint;
        long background = this.background;
        // ORing in 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them for the replay. For example, a changed value of 0 goes in as 1. The result is
        // passed as the flags argument after the composer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MutableInteractionSource shape = this.shape;
        ComposableLambda content = this.content;
        TextPadding.compose(this.enabled, this.config, this.state, this.checked, tint, background, shape, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
