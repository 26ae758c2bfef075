package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;

/**
 * Stateless singleton for the download OutlinedButton content, laid out in this order: icon,
 * spacer, then label.
 */
public final class ComposableSingletons implements ComposableFunction3 {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String label;
        ButtonScope buttonScope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Skip only when nothing changed and the composer allows skipping
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1358305004, changed, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$MovieDetailScreenKt.lambda$-1358305004.<anonymous> (MovieDetailScreen.kt:673)");
            }
            VectorIcon downloadIcon = ResultUtils.getDownloadIcon();
            // The same download string serves as the icon description here and as the visible
            // label below.
            String iconDescription = ResultUtils.stringResource(composer, R.string.movie_detail_action_download);
            Chainable sizeModifier = androidx.compose.foundation.layout.c.p(EmptyModifier.INSTANCE, 20);
            ButtonComposable.ButtonIcon(downloadIcon, iconDescription, sizeModifier, 0L, composer, 384, 8);
            Spacers.Spacer(androidx.compose.foundation.layout.c.p(EmptyModifier.INSTANCE, ButtonSizes.IconSize), composer, 0);
            label = ResultUtils.stringResource(composer, R.string.movie_detail_action_download);
            // This trace section nests inside the one opened above. Its end at the next check
            // closes only the typography read.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            TypeScale typeScale = (TypeScale) composer.consume(LocalTypeScale.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextComposable.Text(label, null, 0L, 0L, null, ButtonFonts.fontWeight, 0L, null, 0L, 0, false, 0, 0, typeScale.textStyle, composer, 196608, 0, 65502);
            // Closes the outer trace opened at the top, so starts and ends stay paired on every
            // non-skipped run.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return UnitResult.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitResult.INSTANCE;
    }
}
