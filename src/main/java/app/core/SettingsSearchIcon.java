package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

public final class SettingsSearchIcon implements Function2 {
    public static final SettingsSearchIcon INSTANCE = new SettingsSearchIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1401246002, iIntValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1401246002.<anonymous> (SettingsScreen.kt:1878)");
            }
            // The icon's content description comes from a string resource; the trailing mask
            // leaves the other Icon arguments at their defaults.
            ButtonComposable.Icon(AsyncImageView.getSearchIcon(), ComposeHelpers.stringResource(composer, R.string.settings_search_icon), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
