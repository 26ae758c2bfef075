/*
 * Composable lambda that draws the manage-channels title by formatting a localized string resource
 * with the selected credential's title.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

public final class ManageChannelsTitle implements Function2 {
    public final CredentialSelection state;

    public ManageChannelsTitle(final CredentialSelection state) {
        this.state = state;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        // When the change bits show no change and the composer can skip, nothing is redrawn and
        // the earlier text stays.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1541020172, intValue, -1, "com.dramerix.iptvverse.ui.screens.ManageChannelsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:2215)");
            }
            final int settings_manage_channels_title = R.string.settings_manage_channels_title;
            // The title is read from the credential selection at each composition, so a changed
            // title shows once this lambda recomposes. The string resource decides where the title
            // sits within the text.
            TextComposable.text(RuntimeHelpers.formattedStringResource(new Object[]{this.state.title}, composer, settings_manage_channels_title), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
