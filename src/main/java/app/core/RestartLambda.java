/*
 * Captures the theme config, the save callback, the back callback and the changed flags of one
 * customThemeBuilderScreen call, so the composition can call the screen again with the same
 * arguments when its scope is invalidated; the composer is the only value taken from invoke's
 * arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a screen (kind 5: customThemeBuilderScreen) with its arguments when its scope is invalidated. */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final com.dramerix.iptvverse.ui.theme.ThemeConfig config;
    public final Function1 onSaveTheme;
    public final Function0 onBackPressed;

    /** Kind 5: the custom theme builder. */
    public RestartLambda(int changed, int kind, com.dramerix.iptvverse.ui.theme.ThemeConfig config, Function1 onSaveTheme, Function0 onBackPressed) {
        this.changed = changed;
        this.kind = kind;
        this.config = config;
        this.onSaveTheme = onSaveTheme;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed marks the replay as forced before updateChangedFlags adjusts the
        // flags.
        CustomThemeBuilderScreenKt.customThemeBuilderScreen(this.config, this.onSaveTheme, this.onBackPressed, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
