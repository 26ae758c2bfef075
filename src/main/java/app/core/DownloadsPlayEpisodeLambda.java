/*
 * Stateless singleton composable body that draws the play icon from LazyGridHost, paired with the
 * downloads_action_play_episode string, and skips when the composer reports that no input changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadsPlayEpisodeLambda implements Function2 {
    /**
     * One shared instance is enough because the lambda captures nothing.
     */
    public static final DownloadsPlayEpisodeLambda INSTANCE = new DownloadsPlayEpisodeLambda();

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bit 0 set makes the masked value odd, so a forced pass always draws; a value of 2 with a
        // skipping composer skips the icon.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1374610162, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$DownloadsScreenKt.lambda$-1374610162.<anonymous> (DownloadsScreen.kt:1728)");
            }
            ButtonComposable.icon(LazyGridHost.playIcon(), ResultKt.stringResource(composer, R.string.downloads_action_play_episode), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
