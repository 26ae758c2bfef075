/*
 * Builds the body of the autoplay countdown card as a Compose content lambda. The body is a header
 * row with a next-episode label and the upcoming episode number, then a divider. Below that comes
 * a details row with the cleaned episode title and an optional season/episode tag, and last a
 * button wired to onCancel. The four constructor values are captured once and read on every
 * recomposition. invoke emits layout nodes straight through the Composer, so each
 * startReusableNode must be closed by a matching endNode in the same nesting order.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;

import com.dramerix.iptvverse.R;

import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Implemented as a three-argument function so it can stand in for a ColumnScope content lambda;
 * the arguments arrive as the column scope, the Composer and an int of change flags.
 */
public final class AutoplayCountdownContent implements Function3 {
    public final Function0 onCancel;
    public final FocusRequester focusRequester;
    /**
     * Shown in the header; this int is separate from the string season and episode fields that
     * episodeInfo carries for the tag line.
     */
    public final int episodeNumber;
    public final UiEpisode episodeInfo;

    public AutoplayCountdownContent(Function0 function0, FocusRequester focusRequester, int i, UiEpisode uiEpisode) {
        this.onCancel = function0;
        this.focusRequester = focusRequester;
        this.episodeNumber = i;
        this.episodeInfo = uiEpisode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // When the flags report no change and the composer is skipping, the whole body is skipped
        // and the nodes emitted last time stay as they are; otherwise everything below is emitted
        // again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are written only while a trace is running, and this start is paired
            // with the end just before returning.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-943906349, intValue, -1, "com.dramerix.iptvverse.ui.screens.AutoplayCountdownOverlay.<anonymous>.<anonymous> (PlayerScreen.kt:1790)");
            }
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier l = androidx.compose.foundation.layout.a_2.l(modifier, 16);
            Arrangement.Vertical arrangement = Arrangements.top;
            // The same 12 spacing is reused for the outer column and for the details row.
            float f = 12;
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(f);
            Alignment.Horizontal startAlignment = Alignment2.start;
            // Outer column: children are 12 units apart and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, startAlignment, composer, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, l);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            // A node can only be created or reused with an applier present, so the same check runs
            // before each of the four nodes.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node in this slot is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // Properties are set in a fixed order for every node: measure policy, composition
            // locals, key hash, then modifier.
            Updater.set_impl_2(columnComposer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap);
            Function2 function2 = ComposeNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged position costs no write on recomposition.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(hashCode))) {
                StringConcat.setCompositeKeyHash(hashCode, columnComposer, hashCode, function2);
            }
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, materialized, setModifier);
            Modifier f2 = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
            // Header row: spaceBetween with two children puts the label at the start and the
            // number at the end, both centred vertically.
            MeasurePolicy measurePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spaceBetween, Alignment2.centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = FirebaseAuthHolder.materializeModifier(composer, f2);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Receives the row's measure policy and locals with their setters and returns the
            // composer used for the remaining setters, doing the same job as the explicit calls
            // for the outer column.
            Composer m = StringConcat.initColumnNode(composer, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(hashCode2))) {
                StringConcat.setCompositeKeyHash(hashCode2, m, hashCode2, function2);
            }
            Updater.set_impl_2(m, materialized2, setModifier);
            // The label comes from a string resource and is drawn in titleMedium with the
            // onSurface colour.
            String nextEpisodeLabel = d20.stringResource(composer, R.string.player_next_episode);
            TextStyle textStyle = Alignment2.typography(composer).titleMedium;
            TextComposable.text(nextEpisodeLabel, null, Alignment2.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            String valueOf = String.valueOf(this.episodeNumber);
            TextStyle textStyle2 = Alignment2.typography(composer).headlineMedium;
            // The number is drawn larger, in headlineMedium with the primary colour and bold
            // weight.
            TextComposable.text(valueOf, null, Alignment2.colorScheme(composer).primary, 0L, null, R00.bold, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 196608, 0, 65498);
            // Closes the header row, so the divider that follows is a sibling inside the outer
            // column.
            composer.endNode();
            CoroutineBuilders.divider(null, 0.0f, 0L, composer, 0, 7);
            Modifier f3 = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
            // Details row: 12 spacing between children, which are aligned to their top edges.
            MeasurePolicy measurePolicy2 = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(f), Alignment2.top, composer, 6);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = FirebaseAuthHolder.materializeModifier(composer, f3);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer m2 = StringConcat.initColumnNode(composer, measurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocalMap);
            if (m2.getInserting() || !Intrinsics.areEqual(m2.rememberedValue(), Integer.valueOf(hashCode3))) {
                StringConcat.setCompositeKeyHash(hashCode3, m2, hashCode3, function2);
            }
            Updater.set_impl_2(m2, materialized3, setModifier);
            if (!(1.0f > 0.0d)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true gives the text column the width left in the details
            // row.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            // Inner column: the title and the tag are stacked 4 units apart.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4), startAlignment, composer, 6);
            int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = FirebaseAuthHolder.materializeModifier(composer, element);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer m3 = StringConcat.initColumnNode(composer, columnMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap4, setCompositionLocalMap);
            if (m3.getInserting() || !Intrinsics.areEqual(m3.rememberedValue(), Integer.valueOf(hashCode4))) {
                StringConcat.setCompositeKeyHash(hashCode4, m3, hashCode4, function2);
            }
            Updater.set_impl_2(m3, materialized4, setModifier);
            UiEpisode uiEpisode = this.episodeInfo;
            String str = uiEpisode.episodeName;
            // Matches a season/episode tag such as S01E02 in any letter case, together with a dash
            // and spaces on either side.
            Pattern compile = Pattern.compile("(?i)\\s*-?\\s*S\\d{1,2}E\\d{1,2}\\s*-?\\s*");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(str, "input");
            // Each tag is replaced by " - ". For example, "Show - S01E02 - Pilot" becomes "Show -
            // Pilot", and "S01E02 - Pilot" becomes " - Pilot".
            String replaceAll = compile.matcher(str).replaceAll(" - ");
            // A second pass turns any run of whitespace around a dash into a single " - ", so
            // doubled gaps left by the first pass collapse.
            String replaceAll2 = MiscUtils.matcherOf(replaceAll, "replaceAll(...)", "\\s+-\\s+", "compile(...)", replaceAll).replaceAll(" - ");
            Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
            // Trimming and then dropping a leading "- " or trailing " -" removes the dash left at
            // an edge. Tracing " - Pilot": the trim gives "- Pilot" and removing the prefix gives
            // "Pilot".
            String obj4 = StringUtils.trim(StringUtils.removeSuffix(StringUtils.removePrefix(StringUtils.trim(replaceAll2).toString(), "- "), " -")).toString();
            TextStyle textStyle3 = Alignment2.typography(composer).bodyLarge;
            TextComposable.text(obj4, null, Alignment2.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle3, composer, 0, 3120, 55290);
            // The replace group keeps slot positions stable whether or not the tag line is
            // emitted.
            composer.startReplaceGroup(602613973);
            String str2 = uiEpisode.seasonNumber;
            // The tag appears only when both season and episode strings are present; for example,
            // "1" and "3" give "S1E3".
            if (str2 != null) {
                String str3 = uiEpisode.episodeNumber;
                if (str3 != null) {
                    String seasonEpisode = ComposeTextUtil.concat("S", str2, "E", str3);
                    TextStyle textStyle4 = Alignment2.typography(composer).bodySmall;
                    TextComposable.text(seasonEpisode, null, Alignment2.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 65530);
                }
            }
            composer.endReplaceGroup();
            // Closes the inner column and then the details row, in that order.
            composer.endNode();
            composer.endNode();
            // The focus requester from the caller goes into the button's modifier, alongside the
            // same 1.0f modifier call used for the rows.
            Modifier buttonModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c.f(modifier, 1.0f), this.focusRequester);
            ComposableLambda buttonContent = PlayerScreenLambdas.buttonContent;
            // Pressing the button invokes onCancel; its label comes from the shared buttonContent
            // lambda.
            d20.button(this.onCancel, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306368, 508);
            // Closes the outer column opened at the top.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
