/*
 * Draws one channel row as a Compose body: a box with the channel logo loaded asynchronously, a
 * spacer, a weighted column with the channel's display name and the program airing now, and, when
 * hasEpg is set, a badge with an "EPG" label and an icon. Each layout node follows the same
 * sequence: compute the measure policy, the key hash, the composition locals and the materialized
 * modifier, start or reuse a node, then write those values into it. The airing program is looked
 * up in epgState and remembered per channel id and map.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.R;

import java.util.Iterator;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import coil.request.ImageRequest;
import java.util.List;
import java.util.Map;

import app.core.CA;
import app.core.Hy0;
import app.core.Ov;
import app.core.R00;
import app.core.Uz;
import app.core.XR;
import app.core.h21;
import app.core.jR;
import app.core.lc0;
import app.core.oA;
import app.core.pA;
import app.core.rm1;
import app.core.vt1;
import app.core.yc1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Captures in final fields the four values the row depends on, and invoke reads them on every
 * recomposition, so showing different values needs a new instance.
 */
public final class MiniPlayerContent implements Function2 {
    public final boolean hasEpg;
    public final ChannelInfo channel;
    public final boolean selected;
    /**
     * Only its epgByChannelId map is read, looked up by channel.id and cast to a list of EpgEntry.
     */
    public final PlayerUiState epgState;

    public MiniPlayerContent(boolean hasEpg, ChannelInfo channel, boolean selected, PlayerUiState epgState) {
        this.hasEpg = hasEpg;
        this.channel = channel;
        this.selected = selected;
        this.epgState = epgState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();

        // Skips the whole body when the low two change-flag bits equal 2 and the composer allows
        // skipping; any other pattern, for example 0 or 3, falls through and composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389424044, intValue, -1, "com.dramerix.iptvverse.ui.screens.ChannelsTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MiniPlayerScreen.kt:435)");
            }

            Modifier modifier = Hy0.a;

            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c.f(modifier, 1.0f), 8, 4);
            Arrangement.Horizontal startArrangement = Arrangements.a;
            Alignment.Vertical centerVertically = jR.v;
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            // The composite key hash is taken before the node starts; it is later compared with
            // the node's remembered value so it is written again only when it changed.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = FirebaseAuthHolder.materializeModifier(composer, rowModifier);

            pA.i.getClass();
            CA nodeFactory = oA.b;
            // Without an applier no node can be attached, so invalidApplier reports the error
            // before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a fresh node is created from nodeFactory; on recomposition the
            // existing node in this slot is reused, so the writes that follow update it instead of
            // rebuilding it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            // Measure policy, composition locals, key hash and modifier are written in this order;
            // the box, column and badge nodes repeat the same order.
            Updater.set_impl_2(rowComposer, rowPolicy, oA.f);
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, oA.e);
            Uz setKeyHash = oA.g;
            // The hash is written only on insertion or when it differs from the remembered one: a
            // remembered 17 with a current 17 is skipped, while 17 against 42 writes 42.
            if (rowComposer.getInserting() || !lc0.o(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                yc1.s(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowMaterialized, oA.d);
            Modifier logoModifier = lc0.w(androidx.compose.foundation.layout.c.p(modifier, 48), h21.a(8f));
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(jR.f, false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = FirebaseAuthHolder.materializeModifier(composer, logoModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // boxComposer takes the role that rowComposer had, so the key-hash and modifier writes
            // below must go to it and not to the row.
            Composer boxComposer = yc1.e(composer, boxPolicy, oA.f, currentCompositionLocalMap2, oA.e);
            if (boxComposer.getInserting() || !lc0.o(boxComposer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                yc1.s(boxKeyHash, boxComposer, boxKeyHash, setKeyHash);
            }
            Updater.set_impl_2(boxComposer, boxMaterialized, oA.d);

            // The request uses the Context from LocalContext and loads channel.logo with crossfade
            // enabled; it is rebuilt each time this body composes.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            ChannelInfo channelInfo = this.channel;
            requestBuilder.data(channelInfo.logo);
            requestBuilder.crossfade(true);
            ImageRequest request = requestBuilder.build();
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The same drawable serves as both placeholder and error image, so a failed logo looks
            // the same as one still loading.
            Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.ic_placeholder_tv, composer, 0);
            Painter errorImage = PainterResources_androidKt.painterResource(R.drawable.ic_placeholder_tv, composer, 0);
            AsyncImageView.display(request, channelInfo.name, fillElement, placeholder, errorImage, contentScale, composer, 384, 64480);
            // Closing the box here makes the spacer and column that follow siblings of the box
            // inside the row.
            composer.endNode();
            Spacers.Spacer(androidx.compose.foundation.layout.c.t(modifier, 6), composer, 6);
            if (!(1.0F > 0.0)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set lets the column take the width left after the box and
            // spacer, which pushes the badge to the end of the row.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, jR.x, composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = FirebaseAuthHolder.materializeModifier(composer, weightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = yc1.e(composer, columnPolicy, oA.f, currentCompositionLocalMap4, oA.e);
            if (columnComposer.getInserting() || !lc0.o(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                yc1.s(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnMaterialized, oA.d);

            // The title shows displayName, while the image above was given name.
            String title = channelInfo.displayName;
            TextStyle titleStyle = jR.z(composer).j;
            boolean isSelected = this.selected;
            FontWeight fontWeight = isSelected ? R00.r : R00.e;
            long titleColor;

            // Each branch opens a replace group with its own key, so switching selected replaces
            // that group's slots instead of reusing the other branch's.
            if (isSelected) {
                composer.startReplaceGroup(-914195633);
                titleColor = jR.w(composer).a_3;
            } else {
                composer.startReplaceGroup(-914093395);
                titleColor = jR.w(composer).q;
            }
            composer.endReplaceGroup();

            rm1.b(title, null, titleColor, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55258);

            PlayerUiState playerUiState = this.epgState;
            Map epgMap = playerUiState.epgByChannelId;
            // The current program is remembered in this group's slot and recomputed on first
            // composition or when channel.id or the map instance changes.
            composer.startReplaceGroup(-1633490746);
            String channelId = channelInfo.id;
            boolean changed = composer.changed(channelId) | composer.changed(epgMap);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                Iterable programs = (List) playerUiState.epgByChannelId.get(channelId);
                // A channel without an entry falls back to XR.a_3, so the loop below never
                // iterates null.
                Iterable candidates = programs == null ? XR.a_3 : programs;
                // The time is read only when the value is recomputed, so the chosen program stays
                // the same across recompositions until channel.id or the map changes.
                long now = System.currentTimeMillis();
                Iterator iterator = candidates.iterator();
                Object match;
                EpgEntry candidate;
                // First program whose time span contains the current time
                do {
                    // The start is inclusive and the end exclusive: with startTime 1000 and
                    // endTime 2000, a now of 1000 or 1999 matches, but 2000 moves on to the next
                    // entry. The first match in list order wins, and match is null when the list
                    // runs out.
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = (EpgEntry) match;
                } while (candidate.startTime > now || candidate.endTime <= now);
                remembered = (EpgEntry) match;
                // Storing null is deliberate here: it caches the absence of a current program
                // under the same keys.
                composer.updateRememberedValue(remembered);
            }
            EpgEntry composableContent = (EpgEntry) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(801819125);
            // The program line is emitted only when a current program was found; otherwise the
            // column holds just the channel name.
            if (composableContent != null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                // Reading the typography and color-scheme locals makes this body recompose when
                // either of them changes.
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextStyle textStyle = typography.l;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                long programColor = colorScheme.s;
                rm1.b(composableContent.title, null, programColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 3120, 55290);
            }
            composer.endReplaceGroup();

            // Closes the column, so the badge below becomes a further child of the row after it.
            composer.endNode();
            composer.startReplaceGroup(1744352269);
            // The badge depends only on hasEpg, not on whether a current program was found above.
            if (this.hasEpg) {
                Arrangement.Horizontal badgeArrangement = Arrangements.a;
                // Badge children are spaced 4 apart and use the same vertical alignment as the
                // outer row.
                MeasurePolicy badgePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(4.0f), centerVertically, composer, 54);
                int badgeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                // The badge gets the plain base modifier with no weight, so it is only as wide as
                // its content.
                Modifier badgeMaterialized = FirebaseAuthHolder.materializeModifier(composer, modifier);
                pA.i.getClass();
                CA nodeFactory2 = oA.b;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                Composer badgeComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(badgeComposer, badgePolicy, oA.f);
                Updater.set_impl_2(badgeComposer, currentCompositionLocalMap3, oA.e);
                Uz setKeyHash2 = oA.g;
                if (badgeComposer.getInserting() || !lc0.o(badgeComposer.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
                    yc1.s(badgeKeyHash, badgeComposer, badgeKeyHash, setKeyHash2);
                }
                Updater.set_impl_2(badgeComposer, badgeMaterialized, oA.d);
                TextStyle labelStyle = jR.z(composer).o;
                rm1.b("EPG", null, jR.w(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);

                ImageVector epgIcon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
                long accentColor = jR.w(composer).a_3;
                // The icon color starts from the same a_3 scheme entry as a selected title and is
                // passed through Ov.c with 0.6.
                ButtonComposable.Icon(epgIcon, "Has EPG", androidx.compose.foundation.layout.c.p(modifier, 16), Ov.c(accentColor, 0.6f), composer, 432, 0);
                composer.endNode();
            }

            if (yc1.A(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        // vt1.a is returned on both the skip path and the compose path.
        return vt1.a;
    }
}
