/*
 * When Compose restarts its scope, this replays a NavigationRail call with the arguments captured
 * from the first call and the composer it is handed. Nothing is recomputed; the modifier, colours,
 * insets and content pass back exactly as stored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls RailComposables.NavigationRail again, with the resolved insets, when its scope recomposes. */
public final class RailUpdateScope implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final RailInsets insets;
    public final ComposableLambda content;
    /**
     * The caller's changed flags, as they were when this restart lambda was created.
     */
    public final int changed;

    public RailUpdateScope(Modifier modifier, long containerColor, long contentColor, RailInsets insets, ComposableLambda content,
            int changed) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The | 1 sets bit 0, which forces the rail to recompose instead of skipping.
        // updateChangedFlags then turns the stored flags into ones valid for a restarted call.
        RailComposables.NavigationRail(this.modifier, this.containerColor, this.contentColor, this.insets, this.content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
