/*
 * Composable content for a play button: an icon, a fixed spacer and a text label chosen from the
 * episode and the episode list. With no episode the label falls back to the play-first string;
 * with an episode and a non-empty list it formats season and episode numbers, using ? for either
 * one that is missing; with an episode and an empty list it uses the play-first-episode string.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;

import java.util.List;
import kotlin.jvm.functions.Function3;

@java.lang.SuppressWarnings(value = {"unchecked", "deprecation", "all"})
public final class PlayButtonContent2 implements Function3 {
    public final UiEpisode episode;
    public final java.util.List episodes;
    
    public PlayButtonContent2(UiEpisode episode, java.util.List episodes) {
        super();
        this.episode = episode;
        this.episodes = episodes;
    }
    
    /**
     * Button content: an icon, a spacer and a label naming the episode to play.
     */
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the changed flags masked by 0x11 equal 16 and the composer is skipping, the whole
        // body is skipped and the earlier output stays.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1453564280, changed, -1,
                        "com.dramerix.iptvverse.ui.screens.SeriesMetadataBlock.<anonymous>.<anonymous>.<anonymous> (SeriesDetailScreen.kt:1871)");
            }
            ButtonComposable.Icon(AppIcons.buttonIcon(), null, null, 0L, composer, 48, 12);
            Spacers.Spacer(androidx.compose.foundation.layout.c.p(ModifierRoot.INSTANCE, Dimens.iconSpacing), composer, 0);
            // Each startReplaceGroup is matched by an endReplaceGroup on every path; the two
            // branches open their own groups inside this one.
            composer.startReplaceGroup(1010910388);
            UiEpisode episode = this.episode;
            String label;
            if (episode == null) {
                label = null;
            } else if (!episodes.isEmpty()) {
                composer.startReplaceGroup(-1641234488);
                int series_detail_play_button_S_E = R.string.series_detail_play_button_S_E;
                String season = episode.seasonNumber;
                // Example: season null and episode "4" give the format arguments ? and 4.
                String seasonText = season == null ? "?" : season;
                String episodeNumber = episode.episodeNumber;
                label = CommonUtil.formatStringResource(
                        new Object[]{seasonText, episodeNumber != null ? episodeNumber : "?"},
                        composer, series_detail_play_button_S_E);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1641230246);
                label = CommonUtil.stringResource(composer, R.string.series_detail_play_first_episode);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1010909764);
            // A null label, as from a null episode, falls back to the play-first string.
            if (label == null) {
                label = CommonUtil.stringResource(composer, R.string.series_detail_play_first);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Reads the current Typography from its composition local so the label can use
            // labelStyle.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextComposable.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    typography.labelStyle, composer, 0, 3120, 55294);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
