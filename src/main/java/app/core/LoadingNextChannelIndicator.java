/*
 * Content shown inside an AnimatedVisibility while the next channel loads. It emits a box node,
 * styled from a 0.7f copy of BLACK and DpUtil.SHAPE_DEFAULT and using a centred box measure
 * policy. Inside the box it emits a column node, centred horizontally, that holds a white progress
 * indicator, a spacer and a white text line from the player_loading_next_channel string in
 * typography.h. INSTANCE keeps no state, so one object serves every call. Each node is opened,
 * configured through node setters and then closed, in that order.
 */
package app.core;

import app.core.d20;
import app.core.lc0;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.ui.Modifier;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class LoadingNextChannelIndicator implements Function3 {
    public static final LoadingNextChannelIndicator INSTANCE = new LoadingNextChannelIndicator();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the changed mask; it is only forwarded to tracing, so this content
        // never skips.
        int intValue = ((Number) obj3).intValue();
        // The scope receiver is only handed to lc0.u with its parameter name, and nothing else
        // reads it.
        lc0.u(visibilityScope, "$this$AnimatedVisibility");
        // Both trace start and trace end are guarded by isTraceInProgress, so no trace work
        // happens otherwise.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1705401881, intValue, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-1705401881.<anonymous> (PlayerScreen.kt:1710)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.c, ColorValue.copy(ColorValue.BLACK, 0.7f), DpUtil.SHAPE_DEFAULT);
        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.CENTER, false);
        // The key hash and current locals are read before the node is opened, because the setters
        // below apply them to that node.
        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, background);
        ComposeNodes.companion.getClass();
        NodeFactory nodeFactory = ComposeNodeSetters.constructor;
        // invalidApplier is called when no applier is attached, before any node is started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a node is created from ComposeNodeSetters.constructor; on later
        // passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer constructor_impl = Updater.constructor_impl(composer);
        NodeSetter nodeSetter = ComposeNodeSetters.setMeasurePolicy;
        // The measure policy, composition locals, key hash and modifier are written in that order
        // through Updater.set_impl_2 and their setters.
        Updater.set_impl_2(constructor_impl, boxPolicy, nodeSetter);
        NodeSetter nodeSetter2 = ComposeNodeSetters.setCompositionLocals;
        Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, nodeSetter2);
        NodeSetter nodeSetter3 = ComposeNodeSetters.setCompositeKeyHash;
        // The key-hash setter runs only while inserting, or when lc0.o rejects the remembered
        // value against hashCode, so an unchanged node skips it.
        if (constructor_impl.getInserting() || !lc0.o(constructor_impl.rememberedValue(), hashCode)) {
            StringConcat.applyCompositeKeyHash(hashCode, constructor_impl, hashCode, nodeSetter3);
        }
        NodeSetter nodeSetter4 = ComposeNodeSetters.setModifier;
        Updater.set_impl_2(constructor_impl, materialized, nodeSetter4);
        Alignment.Horizontal horizontalAlignment = Alignment2.CENTER_HORIZONTALLY;
        // The column is opened while the box is still open, which makes it the box's child; its
        // policy uses Arrangements.c with centred horizontal alignment.
        MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, horizontalAlignment, composer, 48);
        int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = FirebaseAuthHolder.materializeModifier(composer, modifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // StringConcat.setupNode writes the column's measure policy and locals with the same
        // setters the box used, and its returned composer receives the remaining setters.
        Composer columnComposer = StringConcat.setupNode(composer, columnPolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
        if (columnComposer.getInserting() || !lc0.o(columnComposer.rememberedValue(), hashCode2)) {
            StringConcat.applyCompositeKeyHash(hashCode2, columnComposer, hashCode2, nodeSetter3);
        }
        Updater.set_impl_2(columnComposer, materialized2, nodeSetter4);
        long j = ColorValue.WHITE;
        // The progress indicator and the text below share j, so both draw in white.
        DividerComposable.ProgressIndicator(null, j, 0.0f, 0L, 0, composer, 48, 29);
        Spacers.Spacer(androidx.compose.foundation.layout.c.h(modifier, 16), composer, 6);
        String text = d20.h0(composer, R.string.player_loading_next_channel);
        // Reading the typography is bracketed by a trace section of its own, separate from this
        // lambda's section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
        }
        Typography typography = (Typography) composer.consume(LocalTypography.local);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The text receives only its string, colour j and typography.h; the other value slots are
        // left at zero, null or false.
        TextComposable.Text(text, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.h, composer, 384, 0, 65530);
        // Closes the column and box nodes, then reports whether tracing is active
        if (StringConcat.endNodes(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
