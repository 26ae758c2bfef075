/*
 * Stateless composable body, shared through INSTANCE, that draws the delete-forever icon with the
 * favorites remove string, tinted with ColorValue.baseColor at 0.8 alpha.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoritesRemoveIconLambda implements Function2 {
    public static final FavoritesRemoveIconLambda INSTANCE = new FavoritesRemoveIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of i equal 2 and the composer allows skipping. Example: i =
        // 2 skips the body, while i = 3 or 0 draws the icon.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1944570861, i, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$FavoritesScreenKt.lambda$-1944570861.<anonymous> (FavoritesScreen.kt:1021)");
        }
        // The painter and string are resolved through the composer on every run that is not
        // skipped, so a resource or locale change shows on the next composition.
        ButtonComposable.Icon(PainterResources.painterResource(composer, R.drawable.delete_forever_24), ResultKt.stringResource(composer, R.string.favorites_action_remove), androidx.compose.foundation.layout.c.p(Modifier.Companion, 20), ColorValue.withAlpha(ColorValue.baseColor, 0.8f), composer, 3456, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
