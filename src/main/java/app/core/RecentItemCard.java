/*
 * Renders the body of one recent-item card as a Compose function that takes a ColumnScope
 * receiver, a Composer and an int of change flags. It emits a root box and then one of two images:
 * for TV items, an icon with the channel logo loaded over it; for other items, a poster with a
 * placeholder chosen by type. After that it may add a watch-progress bar along the bottom and an
 * icon button at the top end that calls onClick. Every layout node follows the same steps: start,
 * create or reuse, then set the measure policy, locals, key hash and modifier. Each branch sits in
 * its own replace group, so the slot table stays aligned when the item type or progress state
 * changes between recompositions.
 */
package app.core;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import androidx.compose.foundation.shape.RoundedCornerShape;
import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card content lambda that holds the item, its image description, the showDivider flag and the
 * click callback given at construction; invoke reads them on every composition.
 */
public final class RecentItemCard implements Function3 {
    public final ContentItem item;
    public final String contentDescription;
    /**
     * When false, the top-end icon button is drawn; when true, it is left out.
     */
    public final boolean showDivider;
    public final Function0 onClick;

    public RecentItemCard(ContentItem item, String contentDescription, boolean showDivider, Function0 onClick) {
        this.item = item;
        this.contentDescription = contentDescription;
        this.showDivider = showDivider;
        this.onClick = onClick;
    }

    /**
     * Compose calls this with the card's ColumnScope, the active Composer and an int of change
     * flags; it returns UnitValue.INSTANCE on both the skip path and the render path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ElevatedCard = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // Throws if the ColumnScope receiver is null, before anything is emitted.
        Intrinsics.checkNotNullParameter(ElevatedCard, "$this$Card");
        // The body is skipped and the earlier output kept only when the flags masked with 17 give
        // 16 and the composer allows skipping. For example, flags of 16 mask to 16 and may skip,
        // while flags of 17 mask to 17 and always run the body.
        if ((i & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Trace events start only while a trace is in progress; the matching end is guarded by
            // StringConcat.shouldEndTrace at the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(417441169, i, -1, "com.dramerix.iptvverse.ui.screens.RecentItemGridCard.<anonymous>.<anonymous> (RecentlyWatchedScreen.kt:661)");
            }
            Modifier companion = ModifierRoot.INSTANCE;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            Alignment topStart = Alignment2.TopStart;
            // The root uses the policy from BoxLayout.rememberBox with TopStart alignment; the
            // image, the progress bar and the button are all emitted as its children.
            MeasurePolicy rootPolicy = BoxLayout.rememberBox(topStart, false);
            // These values are read before the node is started and are written into it below,
            // together with the measure policy.
            int rootKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap rootLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rootModifier = FirebaseAuthHolder.materialize(composer2, fillMaxSize);
            ComposeNodes.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            // A missing applier goes to ComposablesKt.invalidApplier, which in the Compose runtime
            // throws instead of emitting into nothing.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition the node is created with the shared factory; on recomposition
            // the existing node is reused, so the setters below must run in both cases.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Composer rootComposer = Updater.constructor_impl(composer2);
            NodeSetter nodeSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            // The measure policy, locals, key hash and modifier are applied in this fixed order,
            // and every node in this function repeats the same order.
            Updater.set_impl_2(rootComposer, rootPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeSetters.SET_LOCALS;
            Updater.set_impl_2(rootComposer, rootLocals, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs; a
            // node reused with the same hash skips the update.
            if (rootComposer.getInserting() || !Intrinsics.areEqual(rootComposer.rememberedValue(), rootKeyHash)) {
                StringConcat.updateKeyHash(rootKeyHash, rootComposer, rootKeyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeSetters.SET_MODIFIER;
            Updater.set_impl_2(rootComposer, rootModifier, nodeSetter4);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a_3;
            boolean showDivider = this.showDivider;
            ContentItem uiRecentChannel = this.item;
            ContentType2 itemType = uiRecentChannel.itemType;
            String description = this.contentDescription;
            // TV items get a generic icon with the logo loaded on top, and every other type takes
            // the poster branch; each branch has its own replace group with a distinct key.
            if (itemType == ContentType2.TV) {
                composer2.startReplaceGroup(1109807345);
                MeasurePolicy iconPolicy = BoxLayout.rememberBox(Alignment2.Center, false);
                int iconKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                CompositionLocalMap iconLocals = composer2.getCurrentCompositionLocalMap();
                Modifier iconBoxModifier = FirebaseAuthHolder.materialize(composer2, companion);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Composer composer3 = ComposeTextUtil.initNode(composer2, iconPolicy, nodeSetter, iconLocals, nodeSetter2);
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), iconKeyHash)) {
                    StringConcat.updateKeyHash(iconKeyHash, composer3, iconKeyHash, nodeSetter3);
                }
                Updater.set_impl_2(composer3, iconBoxModifier, nodeSetter4);
                ImageVector icon = DimensionTokens.icon();
                Modifier iconModifier = androidx.compose.foundation.layout.c.p(companion, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colors = (ColorScheme) composer2.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Tints the icon with the theme's onSurface colour passed through
                // ColorValue.withAlpha with 0.6 and gives it no content description; it is emitted
                // before the logo image, which comes later in the same box.
                ButtonComposable.Icon(icon, null, iconModifier, ColorValue.withAlpha(colors.onSurface, 0.6f), composer2, 432, 0);
                String logoUrl = uiRecentChannel.logoUrl;
                Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The ImageRequest is stored in the composition and rebuilt only when changed
                // reports a new logoUrl or nothing has been remembered yet, so recompositions with
                // the same URL reuse one request. Keep changed ahead of rememberedValue, because
                // each reads the next slot of this group and swapping them would misalign the
                // stored values.
                composer2.startReplaceGroup(5004770);
                boolean changed = composer2.changed(logoUrl);
                Object rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                    imageRequestBuilder.data(logoUrl);
                    imageRequestBuilder.placeholder(0);
                    // Turning on both disk and memory caching lets Coil serve a logo it has
                    // already fetched from cache.
                    imageRequestBuilder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
                    rememberedValue = imageRequestBuilder.build();
                    composer2.updateRememberedValue(rememberedValue);
                }
                ImageRequest imageRequest2 = (ImageRequest) rememberedValue;
                composer2.endReplaceGroup();
                // The logo gets the fillMaxSize modifier and the card's content description.
                AsyncImageView.loadImage(imageRequest2, description, fillMaxSize, composer2, 1573248);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1111244629);
                // The placeholder comes from the switch-map entry for the item type's ordinal:
                // entry 1 gives the movie placeholder, and any other entry gives the series
                // placeholder.
                int typeIndex = ContentTypeMap.$SwitchMap$a$ContentType2[itemType.ordinal()];

                int placeholderRes = typeIndex == 1 ? R.drawable.ic_placeholder_movie : R.drawable.ic_placeholder_series;
                String imageUrl = uiRecentChannel.tmdbPosterUrl;

                // Fall back to the logo when there is no poster
                if (imageUrl == null) {
                    imageUrl = uiRecentChannel.logoUrl;
                }
                Context context2 = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer2.startReplaceGroup(5004770);
                // Keyed on the URL after the logo fallback, so an item that gains a poster URL
                // where it had none gets a new request.
                boolean changed2 = composer2.changed(imageUrl);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(context2);
                    imageRequestBuilder2.data(imageUrl);
                    imageRequestBuilder2.placeholder(0);
                    imageRequestBuilder2.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
                    rememberedValue2 = imageRequestBuilder2.build();
                    composer2.updateRememberedValue(rememberedValue2);
                }
                ImageRequest imageRequest3 = (ImageRequest) rememberedValue2;
                composer2.endReplaceGroup();
                // The same placeholder resource goes to loadImageWithPlaceholders twice, once
                // remembered inline and once through this local, with Crop as the content scale.
                Painter placeholder = TimeUtil.rememberPainter(composer2, placeholderRes);
                AsyncImageView.loadImageWithPlaceholders(imageRequest3, description, fillMaxSize, TimeUtil.rememberPainter(composer2, placeholderRes), placeholder, ContentScale.Companion.getCrop(), composer2, 384, 64480);
                composer2.endReplaceGroup();
            }
            Long position = uiRecentChannel.playbackPositionMillis;
            Long duration = uiRecentChannel.durationMillis;
            // This replace group is always started and ended, even when no bar is drawn, so the
            // groups that follow keep the same slot positions.
            composer2.startReplaceGroup(174439464);
            // Watch progress bar for movies and series with a known duration
            if ((itemType == ContentType2.MOVIES || itemType == ContentType2.SERIES) && position != null && duration != null && duration > 0) {
                // The ratio of position to duration is passed to BorderUtil.clamp with bounds 0
                // and 1. For example, 30000 of 120000 ms gives 0.25, while 150000 of 120000 gives
                // 1.25 before clamping. The duration > 0 check keeps this division from producing
                // infinity or NaN.
                float progress = BorderUtil.clamp(
                        (float) position / (float) duration, 0.0F, 1.0F
                );
                Modifier barAligned = androidx.compose.foundation.layout.c.f(boxScope.a(
                    companion, Alignment2.BottomCenter
                  ), 1.0F);
                float m = 8;
                Modifier barPadded = androidx.compose.foundation.layout.a_2.m(barAligned, m, m);
                // The outer bar node is a top-start box that holds the track, built with the same
                // node steps as the root.
                MeasurePolicy barPolicy = BoxLayout.rememberBox(topStart, false);
                int barKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                CompositionLocalMap barLocals = composer2.getCurrentCompositionLocalMap();
                Modifier barModifier = FirebaseAuthHolder.materialize(composer2, barPadded);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Composer barComposer = ComposeTextUtil.initNode(composer2, barPolicy, nodeSetter, barLocals, nodeSetter2);
                if (barComposer.getInserting() || !Intrinsics.areEqual(barComposer.rememberedValue(), barKeyHash)) {
                    StringConcat.updateKeyHash(barKeyHash, barComposer, barKeyHash, nodeSetter3);
                }
                Updater.set_impl_2(barComposer, barModifier, nodeSetter4);
                Modifier trackClipped = ClipKt.clip(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(companion, 1.0F), 4), DpUtil.roundedCornerShape(2));
                // The track background is black passed through ColorValue.withAlpha with 0.6,
                // drawn on a modifier clipped to DpUtil.roundedCornerShape(2).
                long trackColor = ColorValue.withAlpha(ColorValue.BLACK, 0.6f);
                RoundedCornerShape SHAPE_DEFAULT = IconButtonKit.DEFAULT_SHAPE;
                Modifier trackBackground = androidx.compose.foundation.a_2.b(trackClipped, trackColor, SHAPE_DEFAULT);
                MeasurePolicy trackPolicy = BoxLayout.rememberBox(topStart, false);
                int trackKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                CompositionLocalMap trackLocals = composer2.getCurrentCompositionLocalMap();
                Modifier trackModifier = FirebaseAuthHolder.materialize(composer2, trackBackground);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Composer trackComposer = ComposeTextUtil.initNode(composer2, trackPolicy, nodeSetter, trackLocals, nodeSetter2);
                if (trackComposer.getInserting() || !Intrinsics.areEqual(trackComposer.rememberedValue(), trackKeyHash)) {
                    StringConcat.updateKeyHash(trackKeyHash, trackComposer, trackKeyHash, nodeSetter3);
                }
                Updater.set_impl_2(trackComposer, trackModifier, nodeSetter4);
                // The progress value feeds the fill modifier, and the fill is painted with the
                // theme's surface colour and the default shape.
                Modifier fillModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.f(companion, progress), 1.0F);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme barColors = (ColorScheme) composer2.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                BoxLayout.Box(androidx.compose.foundation.a_2.b(fillModifier, barColors.surface, SHAPE_DEFAULT), composer2, 0);
                // Closes the track node, and the next line closes the outer bar node; removing
                // either would leave the node tree unbalanced.
                composer2.endNode();
                composer2.endNode();
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(174483396);
            // The icon button appears only when showDivider is false; it sits on a black
            // background passed through withAlpha with 0.5, using DpUtil.SHAPE_DEFAULT.
            if (!showDivider) {
                Modifier buttonBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.l(boxScope.a(companion, Alignment2.TopEnd), 4),
                        ColorValue.withAlpha(ColorValue.BLACK, 0.5f),
                        DpUtil.SHAPE_DEFAULT
                );
                Modifier buttonModifier = androidx.compose.foundation.layout.c.p(buttonBackground, 32);
                ComposableLambda composableLambda = RecentItemCardComposables.buttonContent;
                Function0 callback = this.onClick;

                // A click runs the onClick given at construction; the button's content comes from
                // RecentItemCardComposables.buttonContent.
                IconButtonKit.Button(
                  callback,
                  buttonModifier,
                  false,
                  null,
                  composableLambda,
                  composer2,
                  196608,
                  28
                );
            }
            // Ends the trace event opened at the top when StringConcat.shouldEndTrace returns
            // true.
            if (StringConcat.shouldEndTrace(composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
