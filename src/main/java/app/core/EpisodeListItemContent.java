/*
 * Composes the body of one episode card: a horizontal node holding an optional title, the episode
 * thumbnail, a weighted text column and, while playing, an indicator. Compose calls invoke with
 * the card's ColumnScope, the Composer and a change bitmask, and the values captured by the
 * constructor decide the layout. isCompact switches image size, spacing, alignment, text styles
 * and line limits. The column shows the episode title, a details line, the overview and, outside
 * compact mode, guest stars. expandedState and textColorState are read during composition, so the
 * row follows their current values.
 */
package app.core;

import coil.request.ImageRequest;
import androidx.compose.ui.text.style.TextAlign;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.R;

import java.util.List;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;

public final class EpisodeListItemContent implements Function3 {
    /**
     * Selects the compact layout: a 200-wide image with a fixed 115 height, 12 spacing, a
     * different vertical alignment and text styles, three overview lines and no guest stars.
     */
    public final boolean isCompact;
    /**
     * When false, the title and a spacer are drawn before the thumbnail; when true they are left
     * out.
     */
    public final boolean showHeader;
    public final String title;
    public final long titleColor;
    public final UiEpisode episode;
    /**
     * Switches the title to the secondary font weight and adds the trailing play indicator.
     */
    public final boolean isPlaying;
    public final long contentColor;
    /**
     * Holds a Boolean; true switches the episode title to the secondary font weight.
     */
    public final MutableState expandedState;
    /**
     * Holds the episode title's color, converted with ColorValue.value at each composition.
     */
    public final State textColorState;

    public EpisodeListItemContent(final boolean isCompact, final boolean showHeader, final String title, final long titleColor, final UiEpisode episode, final boolean isPlaying, final long contentColor, final MutableState expandedState, final State textColorState) {
        this.isCompact = isCompact;
        this.showHeader = showHeader;
        this.title = title;
        this.titleColor = titleColor;
        this.episode = episode;
        this.isPlaying = isPlaying;
        this.contentColor = contentColor;
        this.expandedState = expandedState;
        this.textColorState = textColorState;
    }

    @Override // app.core.ComposableFunction3
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final ColumnScope elevatedCardScope = (ColumnScope) obj;
        final Composer composer = (Composer) obj2;
        final int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(elevatedCardScope, "$this$Card");
        // Bits in the change mask report which inputs changed. When they show no change and the
        // composer may skip, the whole body is skipped and the nodes emitted earlier stay as they
        // were.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running, and this start is paired
            // with the end at the bottom of the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1887683443, intValue, -1, "com.dramerix.iptvverse.ui.screens.EpisodeListItem.<anonymous> (SeriesDetailScreen.kt:2316)");
            }
            final boolean isCompact = this.isCompact;
            // For example, compact mode gives an image 200 wide by 115 high with 12 spacing after
            // it. Otherwise the image is 120 wide, imageHeight stays null and the spacing is
            // SeriesDetailScreenKt.ItemPadding.
            final float imageWidth = isCompact ? 200 : 120;
            final Float imageHeight = isCompact ? Float.valueOf(115) : null;
            final float imageSpacing = isCompact ? 12 : SeriesDetailScreenKt.ItemPadding;
            final Modifier base = ChainableCompanion.INSTANCE;
            // The non-compact branch chains an extra modifier built from half of ItemPadding;
            // compact mode chains only the base modifier.
            final Modifier modifierN = androidx.compose.foundation.layout.c.f(base, 1.0f).then(isCompact ? base : androidx.compose.foundation.layout.a_2.n(base, 0.0f, SeriesDetailScreenKt.ItemPadding / 2, 1));
            final Alignment.Vertical alignmentVerticalCenterVertically = isCompact ? Alignment2.compactRowAlignment : Alignment2.rowAlignment;
            final MeasurePolicy measurePolicyA = ColumnLayoutHelper.measurePolicy(Arrangements.rowStart, alignmentVerticalCenterVertically, composer, 0);
            // The composite key hash, the composition locals and the materialized modifier are
            // gathered before the node starts, so they can be set on it right after.
            final int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier chainableA0 = FirebaseAuthHolder.materializeModifier(composer, modifierN);
            final NodeFactory nodeFactory = ComposeNodeSetters.factory;
            // Without an applier the node cannot be emitted, so invalidApplier fails the
            // composition here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is made from the factory. On recomposition the
            // existing node is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final Composer rowUpdater = Updater.constructor_impl(composer);
            final NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(rowUpdater, measurePolicyA, setMeasurePolicy);
            final NodeSetter setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(rowUpdater, currentCompositionLocalMap, setCompositionLocalMap);
            final NodeSetter nodeSetterG = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a write on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(iHashCode))) {
                StringConcat.applyCompositeKeyHash(iHashCode, rowUpdater, iHashCode, nodeSetterG);
            }
            final NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(rowUpdater, chainableA0, setModifier);
            // Each conditional block gets its own replace-group key, which keeps the slot table
            // aligned when a branch is added or dropped between recompositions.
            composer.startReplaceGroup(-1512360294);
            // The title is drawn only when showHeader is false, followed by a spacer sized from
            // ItemPadding.
            if (!this.showHeader) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                final Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                final TextStyle textStyle = typeScale.headerStyle;
                final FontWeight headerWeight = TextWeight.headerWeight;
                final Modifier chainableT = androidx.compose.foundation.layout.c.t(base, 30);
                final TextAlign textAlignHolder = TextAlignHolder.of(3);
                TextComposable.text(this.title, chainableT, this.titleColor, 0L, null, headerWeight, 0L, textAlignHolder, 0L, 0, false, 0, 0, textStyle, composer, 196656, 0, 64984);
                Spacers.spacer(androidx.compose.foundation.layout.c.t(base, SeriesDetailScreenKt.ItemPadding), composer, 6);
            }
            composer.endReplaceGroup();
            final UiEpisode uiEpisode = this.episode;
            // The thumbnail source falls back to tmdbStillUrl when thumbnailUrl is null; if both
            // are null, the request carries null data.
            String str2 = uiEpisode.thumbnailUrl;
            if (str2 == null) {
                str2 = uiEpisode.tmdbStillUrl;
            }
            final TextStyle textStyle2;
            // The title style is the header style in compact mode and the title style otherwise.
            // Each branch opens its own group with its own key.
            if (isCompact) {
                composer.startReplaceGroup(-1512339230);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                final Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle2 = typeScale.headerStyle;
            } else {
                composer.startReplaceGroup(-1512337888);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                final Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle2 = typeScale.titleStyle;
            }
            composer.endReplaceGroup();
            final TextStyle textStyle3;
            // The same pattern picks the detail style, compactDetailStyle in compact mode and
            // detailStyle otherwise. It is used for the details, overview and guest lines.
            if (isCompact) {
                composer.startReplaceGroup(-1512335071);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                final Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle3 = typeScale.compactDetailStyle;
            } else {
                composer.startReplaceGroup(-1512333760);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                final Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle3 = typeScale.detailStyle;
            }
            composer.endReplaceGroup();
            // Coil's builder needs the Android Context, which is taken from LocalContext, and
            // crossfade is turned on for the loaded image.
            final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            imageRequestBuilder.data(str2);
            imageRequestBuilder.crossfade(true);
            final ImageRequest imageRequest2A = imageRequestBuilder.build();
            final Modifier widthModifier = androidx.compose.foundation.layout.c.t(base, imageWidth);
            final Modifier sizeModifier;
            // imageHeight is non-null only in compact mode, so the null check holds here. The
            // other branch passes the fixed factor 1.7777778 instead of a height.
            if (isCompact) {
                Intrinsics.checkNotNull(imageHeight);
                sizeModifier = androidx.compose.foundation.layout.c.h(base, imageHeight);
            } else {
                final float thumbnailDimension = SeriesDetailScreenKt.ThumbnailDimension;
                sizeModifier = androidx.compose.foundation.layout.a_2.d(base, 1.7777778f);
            }
            // The width and size modifiers are chained and then clipped to the shape from
            // DpUtil.roundedCorners(8), with crop scaling filling that area.
            final Modifier chainableN = ClipKt.clip(widthModifier.then(sizeModifier), DpUtil.roundedCorners(8));
            final ContentScale zqVar = ContentScale.Companion.getCrop();
            // One drawable serves as both the placeholder and the error image.
            final Painter placeholderPainter = PainterResources.painterResource(composer, R.drawable.ic_placeholder_episode);
            final Painter errorPainter = PainterResources.painterResource(composer, R.drawable.ic_placeholder_episode);
            AsyncImageView.load(imageRequest2A, uiEpisode.episodeName, chainableN, errorPainter, placeholderPainter, zqVar, composer, 0, 64480);
            Spacers.spacer(androidx.compose.foundation.layout.c.t(base, imageSpacing), composer, 0);
            if (!(1.0f > 0.0)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true gives the text column the space left over after the
            // image and spacer.
            final LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            final MeasurePolicy columnPolicy = ColumnLayoutHelper.create(Arrangements.columnTop, Alignment2.columnAlignment, composer, 0);
            final int iHashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            final CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            final Modifier columnModifier = FirebaseAuthHolder.materializeModifier(composer, element);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // startNode sets the column's measure policy and composition locals, the same two
            // steps done by hand for the outer node.
            final Composer columnUpdater = StringConcat.startNode(composer, columnPolicy, setMeasurePolicy, currentCompositionLocalMap1, setCompositionLocalMap);
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(iHashCode1))) {
                StringConcat.applyCompositeKeyHash(iHashCode1, columnUpdater, iHashCode1, nodeSetterG);
            }
            Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
            final String episodeTitle = StringUtils.toTitle(uiEpisode.episodeName);
            // For example, not expanded and not playing uses primaryWeight; expanded, playing or
            // both switch to secondaryWeight.
            final boolean booleanValue = (Boolean) this.expandedState.getValue();
            final boolean playing = this.isPlaying;
            final FontWeight titleWeight = !booleanValue && !playing ? TextWeight.primaryWeight : TextWeight.secondaryWeight;
            TextComposable.text(episodeTitle, null, ColorValue.value(this.textColorState.getValue()), 0L, null, titleWeight, 0L, null, 0L, 2, false, 2, 0, textStyle2, composer, 0, 3120, 55258);
            final List details = new ArrayList();
            // tmdbRuntime wins over durationMinutes, and a missing, zero or negative runtime adds
            // nothing.
            Integer runtime = uiEpisode.tmdbRuntime;
            if (runtime == null) {
                runtime = uiEpisode.durationMinutes;
            }
            if (runtime != null && runtime.intValue() > 0) {
                // For example, runtime 45 and rating "8.1" with no air date join below into "45m •
                // ⭐ 8.1". An empty list draws no details text at all.
                details.add(runtime + "m");
            }
            final String metaInfo = uiEpisode.tmdbAirDate;
            if (metaInfo != null) {
                details.add(metaInfo);
            }
            final String rating = uiEpisode.tmdbRating;
            if (rating != null) {
                details.add("\u2b50 ".concat(rating));
            }
            final List detailList = details;
            composer.startReplaceGroup(-577697865);
            final boolean isEmpty = detailList.isEmpty();
            final long contentColor = this.contentColor;
            if (!isEmpty) {
                TextComposable.text(CollectionUtils.joinToString(detailList, " \u2022 ", null, null, null, 62), null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            final float smallSpacing = 2;
            composer.startReplaceGroup(-577683944);
            // The overview is drawn only when it is non-null and not blank. It comes after a
            // 2-unit spacer, in the content color passed through ColorValue.withAlpha at 0.9, with
            // a line limit of 3 in compact mode and 2 otherwise.
            final String overview = uiEpisode.tmdbOverview;
            if (overview != null) {
                // The inner group opens only for a non-null overview while the outer one always
                // opens, so both shapes of the slot table stay stable.
                composer.startReplaceGroup(-577682784);
                if (!TextChecks.isBlank(overview)) {
                    Spacers.spacer(androidx.compose.foundation.layout.c.h(base, smallSpacing), composer, 0);
                    final long overviewColor = ColorValue.withAlpha(contentColor, 0.9f);
                    final int maxLines = isCompact ? 3 : 2;
                    TextComposable.text(overview, null, overviewColor, 0L, null, null, 0L, TextAlignHolder.of(4), 0L, 2, false, maxLines, 0, textStyle3, composer, 0, 48, 54778);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-577662119);
            // Guest stars appear only outside compact mode, and only when the list is non-empty.
            if (!isCompact) {
                final List guestStars = uiEpisode.tmdbGuestStars;
                if (guestStars != null) {
                    composer.startReplaceGroup(-577658687);
                    if (!guestStars.isEmpty()) {
                        Spacers.spacer(androidx.compose.foundation.layout.c.h(base, smallSpacing), composer, 0);
                        // Only the first three names are joined, and a longer list gets "..."
                        // appended, so five stars read "Guest: A, B, C...".
                        TextComposable.text(StringConcat.concat("Guest: ", CollectionUtils.joinToString(CollectionsKt.take(guestStars, 3), ", ", null, null, null, 62), guestStars.size() > 3 ? "..." : ""), null, ColorValue.withAlpha(contentColor, 0.7f), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer, 0, 3120, 55290);
                    }
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // Closes the text column node; the play indicator below is emitted after it.
            composer.endNode();
            composer.startReplaceGroup(-1512215278);
            // While playing, a filled play-arrow icon with the localized playing label is shown in
            // the color scheme's accent color.
            if (playing) {
                final ImageVector playingIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                final String indicatorText = RuntimeHelpers.stringResource(composer, R.string.series_detail_playing_indicator);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                final ColorScheme palette = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                final long accent = palette.accent;
                ButtonComposable.show(playingIcon, indicatorText, androidx.compose.foundation.layout.a_2.p(base, SeriesDetailScreenKt.ItemPadding, 0.0f, 0.0f, 0.0f, 14), accent, composer, 384, 0);
            }
            // Pairs with the trace start near the top of this branch.
            if (StringConcat.isTracing(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
