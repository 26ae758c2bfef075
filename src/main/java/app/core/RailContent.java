package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The navigation rail's body, which RailComposables remembers as a composable lambda: the rail column inside the
 * insets, holding the content. NavigationRail makes it with kind 1.
 */
public final class RailContent implements Function2 {
    public final RailInsets insets;
    public final ComposableLambda content;
    public final int kind;

    public RailContent(RailInsets insets, ComposableLambda content, int kind) {
        this.insets = insets;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RailLayouts.railColumn(this.insets, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
