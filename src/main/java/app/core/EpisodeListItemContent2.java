/*
 * Composable lambda that draws one episode row: a rounded poster image, a weighted text column
 * with the episode name and an optional overview, and a play icon on the entry that is playing. It
 * emits a row node and nests a column node inside it. Each node is created or reused, then gets
 * its measure policy, composition locals, key hash and modifier. Text color and weight depend on
 * the playing flag and the captured MutableState. Replace groups keep the slot layout consistent
 * whichever branch runs.
 */
package app.core;

import coil.request.ImageRequest;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;

public final class EpisodeListItemContent2 implements Function2 {
    public final UiEpisode $episode;
    public final MediaItem2 $movie;
    public final boolean $playing;
    public final MutableState $privacyExpanded$delegate;

    public EpisodeListItemContent2(UiEpisode uiEpisode, MediaItem2 seriesInfo, boolean z, MutableState mutableState) {
        this.$episode = uiEpisode;
        this.$movie = seriesInfo;
        this.$playing = z;
        this.$privacyExpanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // When changed & 3 equals 2 and the composer allows skipping, the whole body is skipped
        // and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running; the matching end call comes
            // at the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1144653454, changed, -1, "com.dramerix.iptvverse.ui.screens.TvEpisodesList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:3700)");
            }
            Modifier companion = ModifierRoot.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.c.f(companion, 1.0F);
            float f = 8;
            Modifier padded = androidx.compose.foundation.layout.a_2.l(fullWidth, f);
            Alignment.Vertical centerVertically = jR.v;
            // The row's measure policy is computed before the node is emitted so that the node
            // setters below can receive it.
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = FirebaseAuthHolder.materializeModifier(composer, padded);
            NodeFactory constructor = UiNodeSetters.Constructor;
            // Emitting a node needs an applier; invalidApplier is called when none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are written again.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = UiNodeSetters.SetCompositionLocals;
            Updater.set_impl_2(rowComposer, localMap, setCompositionLocals);
            NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
            // The composite key hash is written while inserting, or when the check against the
            // remembered value calls for it, so an unchanged reused node is not rewritten.
            if (rowComposer.getInserting() || !lc0.o(rowComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringConcat.applyCompositeKeyHash(keyHash, rowComposer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SetModifier;
            Updater.set_impl_2(rowComposer, rowModifier, setModifier);
            // The image request is built with the context read from composition locals, so this
            // has to run inside composition.
            ImageRequest.Builder imageGrabber = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            UiEpisode liveChannel = $episode;
            // Image data falls back in order: episode poster, episode thumbnail, the movie's
            // posterUrl, then the movie's title. With no movie and neither episode field set, null
            // is passed.
            String posterUrl = liveChannel.getPosterUrl();
            if (posterUrl == null) {
                posterUrl = liveChannel.thumbnailUrl;
                if (posterUrl == null) {
                    posterUrl = null;
                    MediaItem2 movie = $movie;
                    String moviePoster;
                    if (movie != null) {
                        moviePoster = movie.posterUrl;
                    } else {
                        moviePoster = null;
                    }
                    if (moviePoster == null) {
                        if (movie != null) {
                            posterUrl = movie.title;
                        }
                    } else {
                        posterUrl = moviePoster;
                    }
                }
            }
            imageGrabber.data(posterUrl);
            // Crossfade is enabled so the loaded image fades in over the placeholder.
            imageGrabber.crossfade(true);
            ImageRequest request = imageGrabber.build();
            Modifier imageModifier = lc0.w(
                    androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.t(companion, 80), 45),
                    DpUtil.roundedCorners(f));
            ContentScale crop = ContentScale.Companion.getCrop();
            Painter placeholder = PainterResources.painterResource(composer, R.drawable.ic_placeholder_movie);
            // The episode name is the content description, and the placeholder painter stands in
            // until the request completes.
            AsyncImageView.load(request, liveChannel.episodeName, imageModifier, null, placeholder, crop, composer, 0, 64488);
            Spacers.spacer(androidx.compose.foundation.layout.c.t(companion, 12), composer, 6);
            if (!(1.0F > 0.0)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take the width left over after the
            // image and spacer.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, jR.x, composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FirebaseAuthHolder.materializeModifier(composer, weightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The column node goes inside the row; its measure policy and locals are handed to
            // initNode, then the key hash and modifier follow as they did for the row.
            Composer columnComposer = StringConcat.initNode(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setCompositionLocals);
            if (columnComposer.getInserting() || !lc0.o(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                StringConcat.applyCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            boolean playing = $playing;
            // Bold text marks the playing episode.
            FontWeight fontWeight = playing ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            float base = Dimens.spacing;
            long textColor;
            // Text color is the same color used for the play icon when the captured state is true
            // or when playing, and Unspecified otherwise.
            if ((Boolean) $privacyExpanded$delegate.getValue()) {
                // Each branch runs in its own replace group with a distinct key, so the composer
                // can tell which branch produced its slots when the condition flips.
                composer.startReplaceGroup(1238482419);
                textColor = jR.w(composer).a_3;
                composer.endReplaceGroup();
            } else if (playing) {
                composer.startReplaceGroup(1238485363);
                textColor = jR.w(composer).a_3;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1238487217);
                composer.endReplaceGroup();
                textColor = ColorValue.Unspecified;
            }
            TextComposable.text(liveChannel.episodeName, null, textColor, 0L, null, fontWeight, 0L, null, 0L, 2, false, 2, 0, bodyLarge, composer, 0, 3120, 55258);
            // This group is always started and ended, even without an overview, so the slots that
            // follow keep stable positions.
            composer.startReplaceGroup(1238494528);
            String subtitle = liveChannel.tmdbOverview;
            // The overview line shows only for a non-null, non-blank value, after a spacer and in
            // a color at 70 percent alpha.
            if (subtitle != null && !TextChecks.isBlank(subtitle)) {
                Spacers.spacer(androidx.compose.foundation.layout.c.h(companion, 4), composer, 6);
                TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                long subtitleColor = ColorValue.withAlpha(ColorValue.Unspecified, 0.7F);
                TextComposable.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodySmall, composer, 384, 3120, 55290);
            }
            composer.endReplaceGroup();
            // Closes the column node, so the icon that follows is placed in the row after the
            // column.
            composer.endNode();
            composer.startReplaceGroup(788092186);
            // The play icon and its leading spacer appear only on the playing episode, with a
            // fixed content description.
            if (playing) {
                Spacers.spacer(androidx.compose.foundation.layout.c.t(companion, f), composer, 6);
                ImageVector playArrow = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                long iconColor = jR.w(composer).a_3;
                ButtonComposable.icon(playArrow, "Currently playing", androidx.compose.foundation.layout.c.p(companion, 20), iconColor, composer, 432, 0);
            }
            if (StringConcat.endAndIsTracing(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
