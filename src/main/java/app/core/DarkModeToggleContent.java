/*
 * Composes the dark-mode row's label by reading the isDark state and showing either the dark-theme
 * or the light-theme string, so the label follows the flag each time the row recomposes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Body of the builder's dark-mode row: which mode the theme is in (dark or light theme). */
public final class DarkModeToggleContent implements Function3 {
    /**
     * The builder's theme flag; a true value picks the dark-theme label.
     */
    public final MutableState isDark;

    public DarkModeToggleContent(MutableState isDark) {
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object columnScope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Skips the body when the changed flags report no change and the composer may skip, so the
        // earlier label stays in place.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int text = CustomThemeBuilderScreenKt.getBooleanState(this.isDark) ? R.string.theme_dark_theme : R.string.theme_light_theme;
        TextComposable.text(ResultKt.stringResource(composer, text), androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 16f),
            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
