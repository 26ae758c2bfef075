/*
 * Draws one season entry: a poster image, a spacer and the season's episodeName text inside a
 * single layout node emitted by hand. The node is opened with startReusableNode, either created
 * while inserting or reused otherwise, given its measure policy, composition locals, key hash and
 * modifier through Updater setters, and closed by endNode after its children. The poster URL falls
 * back across season and series fields. The text takes the theme's primary colour only while
 * isSelected is true.
 */
package app.core;

import coil.request.ImageRequest;
import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.Shape;

public final class SeasonPosterContent implements Function2 {
    public final MediaItem2 seriesInfo;
    public final UiEpisode seasonInfo;
    public final MutableState isSelected;

    public SeasonPosterContent(UiEpisode seasonInfo, MediaItem2 seriesInfo, MutableState isSelected) {
        this.seasonInfo = seasonInfo;
        this.seriesInfo = seriesInfo;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long textColor;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and the composer reports it may skip, the body
        // is skipped, and skipToGroupEnd keeps the slot table aligned.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(442878153, changed, -1, "com.dramerix.iptvverse.ui.screens.TvSeasonsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:3553)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(companion, 1.0f), 12);
            Alignment.Vertical alignmentVertical = Alignment2.CenterVertically;
            MeasurePolicy measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.Start, alignmentVertical, composer, 48);
            // The composite key hash is taken before the node is started, so it describes this
            // call site; it is written to the node below.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = FirebaseAuthHolder.columnScopeModifier(composer, paddedModifier);
            ComposeNodes.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeSetters.Constructor;
            // Emitting a node requires an applier, so invalidApplier is called when the composer
            // has none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // New nodes are built from the constructor factory only while inserting; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.SetResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            // The key hash is rewritten only when inserting or when the remembered value differs,
            // so an unchanged hash causes no update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringConcat.setNodeKey(keyHash, nodeComposer, keyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeSetters.SetModifier);
            // The image request is built with the Context read from LocalContext.
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // First available image: season image, season fallback, series image, series thumbnail.
            String imageModel = this.seasonInfo.thumbnailUrl;
            if (imageModel == null) {
                imageModel = this.seasonInfo.tmdbStillUrl;
                if (imageModel == null) {
                    MediaItem2 mediaItem2 = this.seriesInfo;
                    // For example, a season with neither image field falls back to the series'
                    // imageUrl. When seriesInfo is null, both series steps give null and the
                    // request gets null data.
                    imageModel = mediaItem2 != null ? mediaItem2.imageUrl : null;
                    if (imageModel == null) {
                        imageModel = mediaItem2 != null ? mediaItem2.thumbnailUrl : null;
                    }
                }
            }
            imageRequestBuilder.data(imageModel);
            imageRequestBuilder.crossfade(true);
            ImageRequest imageRequest = imageRequestBuilder.build();
            Modifier sizedModifier = androidx.compose.foundation.layout.c.p(companion, 64);
            Shape cornerShape = DpUtil.roundedCorners(8);
            Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(sizedModifier, cornerShape);
            ContentScale contentScale = ContentScale.Companion.getFit();
            int i = R.drawable.ic_placeholder_movie;
            // The placeholder movie drawable is loaded as a painter and given to the image loader,
            // along with the clipped modifier and Fit scaling.
            Painter placeholderPainter = TimeUtil.rememberPainter(composer, i);
            AsyncImageView.load(imageRequest, this.seasonInfo.episodeName, clippedModifier, null, placeholderPainter, contentScale, composer, 0, 64488);
            Spacers.spacer(androidx.compose.foundation.layout.c.t(companion, 12), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Typography is read from LocalTypography; the trace calls around it run only while
            // tracing is active.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The colour choice is bracketed in its own replace group because the colour-scheme
            // read happens only in the selected branch.
            composer.startReplaceGroup(1805680966);
            float f = PlayerComposables.getItemSpacing();
            // Reading isSelected subscribes this content, so a selection change recomposes it with
            // the new colour.
            if ((Boolean) this.isSelected.getValue()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textColor = colorScheme.primary;
            } else {
                textColor = ColorValue.Unspecified;
            }
            composer.endReplaceGroup();
            TextComposable.Text(this.seasonInfo.episodeName, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, typography.bodyStyle, composer, 0, 3120, 55290);
            // Closes the node opened by startReusableNode; the image, spacer and text emitted
            // above are its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
