/*
 * Fills an OutlinedButton row on the movie detail screen with a play icon, a spacer and the bold
 * localized play label in the theme's labelLarge style. One shared instance serves every use, and
 * it skips recomposition when bit 0 of the flags is clear, bit 4 is set and the composer allows
 * skipping.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowScope;

public final class PlayButtonContent implements Function3 {
    public static final PlayButtonContent INSTANCE = new PlayButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkParameter(buttonScope, "$this$OutlinedButton");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(663001387, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$MovieDetailScreenKt.lambda$663001387.<anonymous> (MovieDetailScreen.kt:632)");
            }
            ImageVector icon = ArrowIcons.playIcon();
            Modifier modifier = Modifier.Companion;
            // The icon and the spacer start from the same base Modifier, each extended through c.p
            // with its own value.
            ButtonComposable.Icon(icon, null, androidx.compose.foundation.layout.c.p(modifier, 24), 0L, composer, 432, 8);
            Spacers.Spacer(androidx.compose.foundation.layout.c.p(modifier, ButtonDefaultsKt.IconSize), composer, 0);
            String stringResource = CommonUtils.stringResource(composer, R.string.movie_detail_action_play);
            if (ComposerKt.isTraceInProgress()) {
                // The typography read gets its own trace pair nested inside the outer one, and
                // both must close in that order.
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // consume reads the nearest LocalTypography value, so the label follows whatever theme
            // encloses this button.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle labelLarge = typography.labelLarge;
            // Mask 65502 leaves bits 0, 5 and 16 clear, so only the string, the bold weight and
            // labelLarge are passed and every other argument is defaulted.
            TextComposable.Text(stringResource, null, 0L, 0L, null, FontWeights.BOLD_TEXT_WEIGHT, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 196608, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
