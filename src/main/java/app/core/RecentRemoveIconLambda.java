/*
 * Stateless composable body, shared through INSTANCE, that draws the delete-forever icon with the
 * recents remove string, tinted with ColorValue.baseColor at 0.8 alpha.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentRemoveIconLambda implements Function2 {
    public static final RecentRemoveIconLambda INSTANCE = new RecentRemoveIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer can skip. Example: i = 2
        // jumps to the group end, while i = 0 or 3 draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-946402085, i, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$RecentlyWatchedScreenKt.lambda$-946402085.<anonymous> (RecentlyWatchedScreen.kt:751)");
        }
        // The painter and text are looked up through the composer each time the body runs, so
        // resource changes appear on the next composition.
        ButtonComposable.Icon(PainterResources.painterResource(composer, R.drawable.delete_forever_24), ResultKt.stringResource(composer, R.string.recents_action_remove), androidx.compose.foundation.layout.c.p(Modifier.Companion, 20), ColorValue.withAlpha(ColorValue.baseColor, 0.8f), composer, 3456, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
