package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The guide row dialog's confirm button label (ContentLambda2's default kind): an upcoming programme asks for a
 * notification, a past one on a catch-up channel is watched, as drawCleanEpgItem's dialog labels them.
 */
public final class EpgButtonContent implements Function3 {
    public final boolean isFuture;

    public EpgButtonContent(boolean isFuture) {
        this.isFuture = isFuture;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(this.isFuture ? "Get Notification" : "Watch", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
