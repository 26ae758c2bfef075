/*
 * A composable lambda that shows one line of text giving the number of episodes in a series group.
 * It uses a plural resource and the text style from the current Typography. When its inputs are
 * unchanged and the composer is skipping, it draws nothing new and skips to the end of its group.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

public final  class SeriesDownloadCardContent implements Function2 {
    public final SeriesGroup episodeState;
    public SeriesDownloadCardContent(SeriesGroup seriesGroup) {
        this.episodeState = seriesGroup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and the composer reports skipping, this
        // lambda's group is skipped entirely.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace calls are paired: both traceEventStart calls, here and before the
                // typography read, are matched by a traceEventEnd when tracing is active.
                ComposerKt.traceEventStart(1739437359, changed, -1, "com.dramerix.iptvverse.ui.screens.SeriesDownloadCard.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:1559)");
            }
            int downloads_episodes_downloaded = R.plurals.downloads_episodes_downloaded;
            SeriesGroup seriesGroup = this.episodeState;
            // The episode count is used twice, once to choose the plural form and once as the
            // format argument. For example, in English 1 picks the singular text and 5 the plural
            // text with 5 inserted.
            String b0 = ResultUtils.pluralString(
                    downloads_episodes_downloaded,
                    seriesGroup.episodes.size(),
                    new Object[]{Integer.valueOf(seriesGroup.episodes.size())},
                    composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Reads the Typography provided through LocalTypography at this point in the
            // composition. Its textStyle is used to draw the string.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextComposable.render(b0, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.textStyle, composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
