/*
 * Draws the current-program panel as a two-argument composable lambda, choosing one of three
 * layouts from captured state. When isLoading is set, it draws a loading row with a spinner, a
 * spacer and fixed text. Otherwise, when programInfo is present, it draws a column with the
 * program's title, time range, optional description and live progress; when programInfo is null,
 * it draws a box with a resource message. Each node is emitted by hand in one fixed order: start a
 * reusable node, create or reuse it, set measure policy, locals, composite key hash and modifier,
 * add children, then end it. Every branch sits in its own replace group with a distinct key.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The four fields are final and invoke only reads them, so a changed value needs a new instance.
 */
public final class CurrentProgramEpgLambda implements Function2 {

    /**
     * isLoading is checked first, so it wins even when programInfo is non-null.
     */
    public final boolean isLoading;
    public final EpgEntry programInfo;
    public final boolean isExpanded;
    /**
     * Read only by LiveEpgProgress, and only when isExpanded is false.
     */
    public final EpgEntry progressInfo;

    public CurrentProgramEpgLambda(boolean isLoading, EpgEntry programInfo, boolean isExpanded, EpgEntry progressInfo) {
        this.isLoading = isLoading;
        this.programInfo = programInfo;
        this.isExpanded = isExpanded;
        this.progressInfo = progressInfo;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        // Tests the low two bits of $changed. Flags 2 gives 2 & 3 = 2 and skips if the composer
        // can skip; flags 3 gives 3 and composes.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This trace start and the matching end at the bottom run only while a trace is
            // active, and they must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477468493, flags, -1, "com.dramerix.iptvverse.ui.components.videoplayer.CurrentProgramEpgDisplay.<anonymous>.<anonymous> (VideoPlayer.kt:2174)");
            }
            Alignment.Vertical v = Alignment2.rowAlignment;
            Modifier companion = ModifierCompanion.INSTANCE;
            if (isLoading) {
                // Loading branch: one row holding a spinner, a spacer and a text line, drawn in
                // the default text colour.
                composer.startReplaceGroup(667863238);
                Modifier m = androidx.compose.foundation.layout.a_2.m(companion, 12, 6);

                MeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.defaultArrangement, v, composer, 48);
                // The key hash, the locals and the materialized modifier are read from the parent
                // composer before the node starts, then written into the node below.
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier chainable = FirebaseAuthHolder.materialize(composer, m);
                ComposeNodes.INSTANCE.getClass();
                NodeFactory factory = ComposeNodeSetters.constructor;

                // invalidApplier is the runtime's error path when no applier is present to emit
                // nodes into.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // When inserting, a fresh node comes from the factory; on recomposition, the
                // existing node is reused in place.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer composer1 = Updater.constructor_impl(composer);
                Updater.set_impl_2(composer1, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(composer1, currentCompositionLocalMap, ComposeNodeSetters.setLocals);
                NodeSetter setHash = ComposeNodeSetters.setCompositeKeyHash;

                // The hash is written only when the node is new or the remembered value differs,
                // so an unchanged recomposition skips the write.
                if (composer1.getInserting() || !ComposeHelpers.areEqual(composer1.rememberedValue(), hashCode)) {
                    StringConcat.updateCompositeKeyHash(hashCode, composer1, hashCode, setHash);
                }
                Updater.set_impl_2(composer1, chainable, ComposeNodeSetters.setModifier);
                long textColor = ColorValue.Default;
                DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(companion, 18), textColor, 2, 0L, 0, composer, 438, 24);
                Spacers.Spacer(androidx.compose.foundation.layout.c.t(companion, 10), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                // Typography is read from the LocalTypography composition local; the trace calls
                // around the read run only while tracing.
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextComposable.text("Loading program info...", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 390, 0, 65530);
                // endNode closes the row before endReplaceGroup closes the group, the reverse of
                // the order in which they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Copied to a local so that the null check and every later use read the same
                // reference.
                EpgEntry program = programInfo;
                if (program != null) {
                    composer.startReplaceGroup(668669827);
                    Modifier m2 = androidx.compose.foundation.layout.c.f(companion, 1.0f);
                    float verticalPadding = 6;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(m2, 12, verticalPadding);
                    Arrangement.Horizontal arrangement = Arrangements.defaultArrangement;
                    // The outer column stacks its children with spacing 3: the title-and-time row,
                    // the description if there is one, and the progress bar when not expanded.
                    MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(3), Alignment2.columnAlignment, composer, 6);
                    int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier chainable2 = FirebaseAuthHolder.materialize(composer, paddedModifier);
                    ComposeNodes.INSTANCE.getClass();
                    NodeFactory factory2 = ComposeNodeSetters.constructor;

                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Composer composer2 = Updater.constructor_impl(composer);
                    NodeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(composer2, columnPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.setLocals;
                    Updater.set_impl_2(composer2, currentCompositionLocalMap2, setLocals);
                    NodeSetter setHash2 = ComposeNodeSetters.setCompositeKeyHash;
                    if (composer2.getInserting() || !ComposeHelpers.areEqual(composer2.rememberedValue(), hashCode2)) {
                        StringConcat.updateCompositeKeyHash(hashCode2, composer2, hashCode2, setHash2);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(composer2, chainable2, setModifier);
                    // The inner row uses spacing 8 and the same vertical alignment as the loading
                    // row, and it is built with the column's factory and setters.
                    Modifier m4 = androidx.compose.foundation.layout.c.f(companion, 1.0f);

                    MeasurePolicy innerRowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(8), v, composer, 54);
                    int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier chainable3 = FirebaseAuthHolder.materialize(composer, m4);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    // Receives the same measure-policy and locals setters that the other nodes
                    // pass to Updater.set_impl_2; the composer it returns carries the hash and
                    // modifier steps that follow.
                    Composer composer3 = MiscUtils.updateComposer(composer, innerRowPolicy, setPolicy, currentCompositionLocalMap3, setLocals);
                    if (composer3.getInserting() || !ComposeHelpers.areEqual(composer3.rememberedValue(), hashCode3)) {
                        StringConcat.updateCompositeKeyHash(hashCode3, composer3, hashCode3, setHash2);
                    }
                    Updater.set_impl_2(composer3, chainable3, setModifier);

                    boolean expanded = isExpanded;
                    // The dot is wrapped in its own group so the group structure stays the same
                    // whether or not the dot is drawn.
                    composer.startReplaceGroup(1105905718);
                    if (!expanded) {
                        // Drawn only while collapsed; it receives verticalPadding (6) and a circle
                        // shape.
                        BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.p(companion, verticalPadding), SerializationUtils.toColor(4294901760L), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
                    }
                    composer.endReplaceGroup();
                    TextStyle titleStyle = Alignment2.typography(composer).titleStyle;
                    // Collapsed titles use FontWeights.PRIMARY and expanded ones use
                    // FontWeights.SECONDARY.
                    FontWeight titleWeight = !expanded ? FontWeights.PRIMARY : FontWeights.SECONDARY;
                    long textColor = ColorValue.Default;
                    if (1.0f <= 0.0f) {
                        ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false gives the title the width the time text leaves, so
                    // the time keeps its natural width.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, false);
                    TextComposable.text(program.title, weightElement, textColor, 0L, null, titleWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55256);
                    // Start and end go through formatTime and are joined with " - ". If formatTime
                    // gave "20:00" and "21:00", the label would read "20:00 - 21:00".
                    String start = CoroutineUtil.formatTime(program.startTime);
                    String end = CoroutineUtil.formatTime(program.endTime);
                    String timeRange = StringConcat.concat(start, " - ", end);
                    TextStyle timeStyle = Alignment2.typography(composer).timeStyle;
                    FontWeight timeWeight = FontWeights.PRIMARY;
                    // The colour is chosen inside its own group because only the collapsed case
                    // reads colorScheme: primary when collapsed, default text colour at 0.9 alpha
                    // when expanded.
                    composer.startReplaceGroup(1105941613);
                    long timeColor = !expanded ? Alignment2.colorScheme(composer).primary : ColorValue.withAlpha(textColor, 0.9f);
                    composer.endReplaceGroup();
                    TextComposable.text(timeRange, null, timeColor, 0L, null, timeWeight, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 196608, 0, 65498);
                    // Closes the inner row, so the description and progress that follow become
                    // children of the column.
                    composer.endNode();
                    composer.startReplaceGroup(1577148575);
                    String description = program.description;
                    // Null or blank descriptions are skipped, so a value like "   " adds no empty
                    // line.
                    if (description != null && !TextChecks.isBlank(description)) {
                        TextStyle descriptionStyle = Alignment2.typography(composer).bodyStyle;
                        long descriptionColor = ColorValue.withAlpha(textColor, 0.9f);
                        TextComposable.text(program.description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 384, 3120, 55290);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1577163237);
                    // Progress is shown only while collapsed and is given the program's start, end
                    // and progressInfo.
                    if (!expanded) {
                        VideoPlayerKt.LiveEpgProgress(program.startTime, program.endTime, progressInfo, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the column before its replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Fallback when not loading and programInfo is null: a full-width box holding
                    // the localized unavailable message.
                    composer.startReplaceGroup(671408212);
                    Modifier paddedFill = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(companion, 1.0f), 12);

                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment2.boxAlignment, false);
                    int hashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier chainable5 = FirebaseAuthHolder.materialize(composer, paddedFill);
                    NodeFactory constructor = ComposeNodeSetters.constructor;

                    ComposeNodes.INSTANCE.getClass();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer composer5 = Updater.constructor_impl(composer);
                    Updater.set_impl_2(composer5, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(composer5, currentCompositionLocalMap5, ComposeNodeSetters.setLocals);
                    NodeSetter setHash3 = ComposeNodeSetters.setCompositeKeyHash;
                    if (composer5.getInserting() || !ComposeHelpers.areEqual(composer5.rememberedValue(), hashCode5)) {
                        StringConcat.updateCompositeKeyHash(hashCode5, composer5, hashCode5, setHash3);
                    }
                    Updater.set_impl_2(composer5, chainable5, ComposeNodeSetters.setModifier);
                    String string1 = ResultUtils.stringResource(composer, R.string.player_current_program_info_unavailable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle bodyStyle = typography.bodyStyle;
                    // The message uses the default text colour at 0.7 alpha, dimmer than the 0.9
                    // used for the description.
                    TextComposable.text(string1, null, ColorValue.withAlpha(ColorValue.Default, 0.7f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Every path, skipped or drawn, returns Unit.
        return UnitValue.INSTANCE;
    }
}
