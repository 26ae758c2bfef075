/*
 * Replays a themePreviewCard call when Compose invalidates its scope: the constructor captures the
 * card's five colors, its dark flag and its changed flags, and invoke makes the same call again
 * against the composer it is handed, ignoring its second argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes themePreviewCard with its arguments when its scope is invalidated. */
public final class PreviewCardRestart implements Function2 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long surface;
    public final boolean isDark;
    public final int changed;

    public PreviewCardRestart(long primary, long secondary, long tertiary, long background, long surface, boolean isDark, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.isDark = isDark;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved changed flags, which Compose reads as forcing the body to run,
        // then lets updateChangedFlags adjust them for the restarted call.
        CustomThemeBuilderScreenKt.themePreviewCard(this.primary, this.secondary, this.tertiary, this.background, this.surface, this.isDark, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
