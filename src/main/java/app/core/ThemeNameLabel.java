/*
 * Shared composable label that shows the theme name label text, obtained through ResultKt.h0,
 * passing null or zero for every other text argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeNameLabel implements Function2 {
    public static final ThemeNameLabel instance = new ThemeNameLabel();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The group is skipped when the low two bits of the flags equal 2 and the composer allows
        // skipping. Otherwise the text is composed, with trace events only while tracing is on.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(108086606, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$CustomThemeBuilderScreenKt.lambda$108086606.<anonymous> (CustomThemeBuilderScreen.kt:114)");
            }
            TextComposable.text(ResultKt.h0(composer, R.string.theme_name_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
