/*
 * Emits one box-layout node as the body of a surface. It derives a background color from color and
 * tonal elevation, and converts shadow elevation to pixels with the current density. It then
 * builds a modifier carrying shape, border, shadow, semantics and a pointer-input handler. Finally
 * it creates or reuses the node, writes the node's measure policy, composition locals, key hash
 * and modifier, and runs content inside that node.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SurfaceComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final ComposableLambda content;

    public SurfaceComposable(Modifier chainable, Shape editState, long j, float f, BorderStroke borderSpec, float f2, ComposableLambda composableLambda) {
        super(2);
        this.modifier = chainable;
        this.shape = editState;
        this.color = j;
        this.tonalElevation = f;
        this.border = borderSpec;
        this.shadowElevation = f2;
        this.content = composableLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports that it may skip; otherwise the node is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-70914509, changed, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:108)");
            }
            // The background color is recomputed from color and tonalElevation on every run that
            // is not skipped.
            long backgroundColor = Scaffold.surfaceColor(this.color, this.tonalElevation, composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float f = this.shadowElevation;
            // Shadow elevation is scaled by density into pixels; for example, 4 at density 2.5
            // gives 10.
            float shadowPx = f * density.getDensity();
            Modifier surfaceModifier = SemanticsModifierKt.semantics(Scaffold.surfaceModifier(this.modifier, this.shape, backgroundColor, this.border, shadowPx), false, SurfaceSemanticsLambda.instance);
            PointerBlockLambda pointerBlock = new PointerBlockLambda(2, null);
            Modifier chainable = surfaceModifier.then(new SuspendPointerInputElement(unit, null, null, new PointerHandler(pointerBlock)));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment2.defaultAlignment, true);
            // The key hash and the locals are read here and written onto the node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = FirebaseAuthHolder.materialize(composer, chainable);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.nodeFactory;
            // A missing applier is reported before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the shared factory; on recomposition
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.localMapSetter);
            NodeSetter setter = ComposeNodeSetters.keyHashSetter;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so a recomposition with an unchanged hash skips the write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                StringConcat.updateKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setter);
            }
            Updater.set_impl_2(nodeComposer, combinedModifier, ComposeNodeSetters.modifierSetter);
            // Content runs between starting and ending the node, so everything it emits becomes
            // this node's children; changed is passed as 0.
            this.content.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return unit;
    }
}
