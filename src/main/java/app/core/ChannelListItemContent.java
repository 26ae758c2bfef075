/*
 * Renders one channel row of a list as a Compose lambda. The row holds a logo loaded from the
 * channel's logo URL, then a weighted column with the channel's display name and the title of the
 * program airing now, then favorite and now-playing icons. The four fields are fixed at
 * construction and read by invoke on each composition. invoke emits the row node, then the nested
 * column node, and closes the column before the trailing icons so that they sit in the row. The
 * favorite state drives only the name's color, while the channel's own favorite flag drives the
 * icon.
 */
package app.core;

import coil.request.ImageRequest;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.CollectionsKt;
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

import app.core.Hy0;
import app.core.R00;
import app.core.lc0;

import com.dramerix.iptvverse.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;

/**
 * Compose invokes this with a Composer and a changed-flags integer. It returns Unit every time and
 * does all its work through side effects on the composer.
 */
public final class ChannelListItemContent implements Function2 {
    public final ChannelInfo channel;
    /**
     * Read as a Boolean during composition, so a change to this state recomposes the row and can
     * switch the name color.
     */
    public final MutableState favoriteState;
    public final boolean isPlaying;
    /**
     * Supplies the EPG map used to find the current program, and that map object is one of the
     * keys of the remembered lookup below.
     */
    public final PlayerUiState uiState;

    public ChannelListItemContent(ChannelInfo channelInfo, boolean z, PlayerUiState playerUiState, MutableState mutableState) {
        this.channel = channelInfo;
        this.isPlaying = z;
        this.uiState = playerUiState;
        this.favoriteState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer can skip, the whole group is
        // skipped and nothing is emitted. Any other flag value composes the row in full.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1817931145, intValue, -1, "com.dramerix.iptvverse.ui.screens.TvChannelsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:3200)");
            }
            final ChannelInfo channel = this.channel;
            boolean z = this.isPlaying;
            Modifier f = androidx.compose.foundation.layout.c.f(Hy0.a, 1.0f);
            // The value 8 is used by the row modifier, the logo's rounded shape and the spacer
            // before the play icon, so changing it changes all three.
            float f2 = 8;
            Modifier l = androidx.compose.foundation.layout.a_2.l(f, f2);
            Alignment.Vertical alignmentVertical = Alignment2.rowAlignment;
            MeasurePolicy measurePolicy3 = ColumnLayoutHelper.measurePolicy(Arrangements.a, alignmentVertical, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = FirebaseAuthHolder.materialize(composer, l);
            NodeFactory nodeFactory = ComposeNodeSetters.nodeConstructor;
            // Emitting a node needs an applier, so invalidApplier is called before any node work
            // when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new node is built from the factory, and on later ones the
            // existing node is reused. In both cases the setters below push the current values.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            NodeSetter function2 = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(rowComposer, measurePolicy3, function2);
            NodeSetter function22 = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, function22);
            NodeSetter function23 = ComposeNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when the node is new or the remembered hash
            // differs from the current one, which avoids a redundant set on every recomposition.
            if (rowComposer.getInserting() || !lc0.o(rowComposer.rememberedValue(), hashCode)) {
                StringConcat.applyCompositeKeyHash(hashCode, rowComposer, hashCode, function23);
            }
            NodeSetter function24 = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(rowComposer, rowModifier, function24);
            // The Android context comes from the composition locals because the image request
            // builder needs one.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            imageRequestBuilder.data(channel.logoUrl);
            imageRequestBuilder.crossfade(true);
            ImageRequest imageRequest2A = imageRequestBuilder.build();
            Modifier elementW = lc0.w(androidx.compose.foundation.layout.c.p(Hy0.a, 48), DpUtil.roundedShape(f2));
            ContentScale contentScaling = ContentScale.Companion.getFit();
            Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.ic_placeholder_tv, composer, 0);
            // The channel name serves as the image's content description, and the placeholder
            // drawable resource is passed along with the crossfading request.
            AsyncImageView.display(imageRequest2A, channel.name, elementW, null, placeholder, contentScaling, composer, 0, 64488);
            Spacers.Spacer(androidx.compose.foundation.layout.c.t(Hy0.a, 12), composer, 6);
            // The weight is the constant 1.0, so this check passes. Weight 1.0 with fill enabled
            // lets the column take the width left over after the unweighted logo, spacer and
            // icons.
            if (!(1.0F > 0.0)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, Alignment2.columnAlignment, composer, 0);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FirebaseAuthHolder.materialize(composer, layoutWeightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // updateNode applies the column's measure policy and composition locals in one call,
            // which the row did with separate setter calls above.
            Composer columnComposer = StringConcat.updateNode(composer, measurePolicyColumnMeasurePolicy, function2, currentCompositionLocalMap2, function22);
            if (columnComposer.getInserting() || !lc0.o(columnComposer.rememberedValue(), hashCode2)) {
                StringConcat.applyCompositeKeyHash(hashCode2, columnComposer, hashCode2, function23);
            }
            Updater.set_impl_2(columnComposer, columnModifier, function24);
            String title = channel.displayName;
            TextStyle textBodyLarge = Alignment2.typography(composer).k;
            // The name's font weight is one of two R00 constants, chosen by whether this channel
            // is the one playing.
            FontWeight fontWeight = z ? R00.r : R00.e;
            State state = this.favoriteState;
            float f3 = PlayerComposables.getItemSpacing();
            long jA;
            // Traced: favorite true gives colorScheme a_3 whatever the playing flag; favorite
            // false and playing true also gives a_3; both false gives the default text color. Each
            // branch has its own replace-group key so Compose can tell which branch ran last time.
            if ((Boolean) state.getValue()) {
                composer.startReplaceGroup(2110148984);
                jA = Alignment2.colorScheme(composer).a_3;
                composer.endReplaceGroup();
            } else if (z) {
                composer.startReplaceGroup(2110151640);
                jA = Alignment2.colorScheme(composer).a_3;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2110153494);
                composer.endReplaceGroup();
                jA = ColorValue.textDefault;
            }
            TextComposable.display(title, null, jA, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, textBodyLarge, composer, 0, 3120, 55258);
            PlayerUiState playerUiState = this.uiState;
            Map epgByChannel = playerUiState.epgByChannelId;
            // The current-program search is remembered and rerun only on first composition or when
            // the channel id or the EPG map object changes. The clock value it used is therefore
            // the one from the last rerun, not from each recomposition.
            composer.startReplaceGroup(-1633490746);
            String channelId = channel.id;
            boolean changed = composer.changed(channelId);
            boolean invalid = composer.changed(epgByChannel) | changed;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Find the program airing right now on this channel
                Iterable programs = (List) playerUiState.epgByChannelId.get(channelId);
                // A channel with no EPG entry is treated as an empty list, which ends with a null
                // program below.
                Iterable candidates = programs == null ? CollectionsKt.emptyList() : programs;
                long currentTimeMillis = System.currentTimeMillis();
                Iterator iterator = candidates.iterator();
                Object candidate;
                EpgEntry program;
                // The loop keeps the first entry whose interval holds now, with the start included
                // and the end excluded. With now at 1000, an entry from 900 to 1000 is skipped and
                // one from 950 to 1100 is chosen. If none matches, the result is null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    program = (EpgEntry) candidate;
                } while (program.startTime > currentTimeMillis || program.endTime <= currentTimeMillis);
                remembered = (EpgEntry) candidate;
                // A null result is stored as well. Because null differs from the empty sentinel,
                // it is reused until a key changes rather than searched for again.
                composer.updateRememberedValue(remembered);
            }
            EpgEntry composableContentEpgProgramAt = (EpgEntry) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2110174984);
            // The second line appears only when a current program was found, drawn in a second
            // typography style with the default text color at 70% alpha.
            if (composableContentEpgProgramAt != null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextStyle textStyle = typography.l;
                long mutedColor = ColorValue.withAlpha(ColorValue.textDefault, 0.7f);
                TextComposable.display(composableContentEpgProgramAt.title, null, mutedColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 3120, 55290);
            }
            composer.endReplaceGroup();
            // Ending the column node here places the icons that follow in the row, after the
            // weighted column.
            composer.endNode();
            composer.startReplaceGroup(-642245839);
            // The icon follows the channel's isFavorite field rather than favoriteState. These are
            // separate values, so icon and name color are decided independently.
            if (channel.isFavorite) {
                ImageVector imageVectorK0 = BorderUtil.favoriteIcon();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                long jA2 = colorScheme.a_3;
                ButtonComposable.display(imageVectorK0, "Favorite", androidx.compose.foundation.layout.c.p(Hy0.a, 16), jA2, composer, 432, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-642232970);
            // Only the playing channel gets the play icon, with an 8-unit spacer in front of it
            // and a content description.
            if (z) {
                Spacers.Spacer(androidx.compose.foundation.layout.c.t(Hy0.a, f2), composer, 6);
                ImageVector imageVectorE = ArrowIcons.playIcon();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme2 = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                long jA3 = colorScheme2.a_3;
                ButtonComposable.display(imageVectorE, "Currently playing", androidx.compose.foundation.layout.c.p(Hy0.a, 20), jA3, composer, 432, 0);
            }
            // The boolean returned by closeScope decides whether a trace event is ended, pairing
            // with the trace that may have started at the top.
            if (StringConcat.closeScope(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
