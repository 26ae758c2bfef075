package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A top bar's navigation icon (the parental control screen's, kind 1, and the manage-channels screen's, kind 2): the back
 * arrow as an icon button that runs onBack, enabled while enabled is true.
 */
public final class TopBarContent implements Function2 {
    public final boolean enabled;
    public final int kind;
    public final Function0 onBack;

    public TopBarContent(boolean enabled, int kind, Function0 onBack) {
        this.enabled = enabled;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The parental control screen's arrow is its own singleton (DialogLambdas.leadingLambda).
            Es1.b(this.onBack, null, this.enabled, null, this.kind == 1 ? DialogLambdas.leadingLambda : ComposableSingletons.settingsBackIcon, composer, 196608, 10);
        }
        return Unit.INSTANCE;
    }
}
