/*
 * Draws a cursor handle inside a composition. When the packed value in $colorValue is specified,
 * it builds a layout node whose modifier is derived from $modifier and the two unpacked floats,
 * and draws inside that node. Otherwise it draws straight onto $modifier. The work runs only when
 * shouldExecute allows it; otherwise the group's previous output is kept. Trace events bracket the
 * work only while tracing is on.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

public final class CursorHandleContent implements Function2 {
    /**
     * Packed pair of floats that is unpacked into x and y. The value checked below marks the
     * unspecified case.
     */
    public final long $colorValue;
    public final Modifier $modifier;

    public CursorHandleContent(long j, Modifier chainable) {
        this.$colorValue = j;
        this.$modifier = chainable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits equal to 2 mean the caller reported no change, so the first argument is
        // false and the composer may skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653527038, intValue, -1, "androidx.compose.foundation.text.CursorHandle.<anonymous> (AndroidCursorHandle.android.kt:63)");
            }
            long j = this.$colorValue;
            // Both packed halves hold NaN: the offset is unspecified.
            if (j != 9205357640488583168L) {
                // The two branches use different group keys, so switching between them replaces
                // the group's slots instead of reusing mismatched ones.
                composer.startReplaceGroup(-1244013944);
                float unpackX = PackedOffsets.unpackX(j);
                float unpackY = PackedOffsets.unpackY(j);
                Modifier m = androidx.compose.foundation.layout.c.n(this.$modifier, unpackX, unpackY, 0.0f, 0.0f, 12);
                // Center-aligned measure policy for the single child drawn at the draw call below.
                MeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignment2.center, false);
                // The composite key hash is compared further down to decide whether the node's
                // update block must run again.
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier applyModifier = FirebaseAuthHolder.applyModifier(composer, m);
                NodeFactory nodeFactory = ComposeNodeSetters.constructorFn;
                // Without an applier, node operations cannot proceed, so the invalid applier is
                // reported before startReusableNode.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On the first composition a node is created from the factory; later compositions
                // reuse the node already in the slot table.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setLocalMap);
                NodeSetter updateBlock = ComposeNodeSetters.updateBlock;
                // The hash update runs on insertion or when the remembered hash differs. An
                // unchanged hash skips the write.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), hashCode)) {
                    StringConcat.initialize(hashCode, nodeComposer, hashCode, updateBlock);
                }
                Updater.set_impl_2(nodeComposer, applyModifier, ComposeNodeSetters.setModifier);
                // The null modifier and the trailing 1 let the draw use its default modifier,
                // because the offset modifier already sits on the enclosing node.
                CursorHandle.access$draw(null, composer, 0, 1);
                // endNode and endReplaceGroup close startReusableNode and startReplaceGroup in
                // reverse order; leaving one out unbalances the composer.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1243644858);
                // Unspecified offset: no wrapping node, and the caller's modifier goes straight to
                // the draw.
                CursorHandle.access$draw(this.$modifier, composer, 0, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output of the last execution of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
