/*
 * Composable body of a clickable surface. It chains the caller's modifier with a minimum
 * interactive size, surface styling from shape, elevation-adjusted color, border and converted
 * tonal elevation, and a ripple-backed click modifier. It then emits one layout node with a box
 * measure policy and composes content as its children. The node is created on first composition
 * and reused afterwards, and its policy, locals, key hash and modifier are written before the
 * content runs.
 */
package app.core;

import app.core.CA;
import app.core.Uz;
import kotlin.jvm.internal.Lambda;
import app.core.jR;
import app.core.lc0;
import app.core.oA;
import app.core.vt1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SurfaceContentLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long backgroundColor;
    public final float elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float tonalElevation;
    public final ComposableLambda content;

    public SurfaceContentLambda(Modifier modifier, Shape shape, long j, float f, BorderStroke border, MutableInteractionSource interactionSource, boolean z, Function0 onClick, float f2, ComposableLambda composableLambda) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = j;
        this.elevation = f;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = z;
        this.onClick = onClick;
        this.tonalElevation = f2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the parent reports no changes and the composer may skip, the whole group is skipped
        // and the previous output stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return vt1.a;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1279702876, i, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:209)");
        }
        ProvidableCompositionLocal providableCompositionLocal = SurfaceKt.getLocalAbsoluteTonalElevation();
        Modifier interactiveModifier = this.modifier.then(MinimumInteractiveModifier.INSTANCE);
        // elevation feeds only the background color, while tonalElevation is converted by toPx in
        // this composition and passed on to the surface modifier.
        long surfaceColor = SurfaceContentLambdaPartsKt.surfaceColorAtElevation(this.backgroundColor, this.elevation, composer);
        float elevationPx = SurfaceContentLambdaPartsKt.toPx(composer, this.tonalElevation);
        Modifier surfaceModifier = SurfaceContentLambdaPartsKt.surface(interactiveModifier, this.shape, surfaceColor, this.border, elevationPx);
        Indication indication = SurfaceContentLambdaPartsKt.defaultRipple(composer);
        // Feeds interactionSource, the ripple indication, enabled and onClick into the modifier
        // chain built above.
        Modifier clickableModifier = androidx.compose.foundation.a_2.d(surfaceModifier, this.interactionSource, indication, this.enabled, null, this.onClick, 24);
        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(jR.b, true);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        // The modifier is materialized before startReusableNode, while the composer is still
        // outside the new node.
        Modifier materializedModifier = FirebaseAuthHolder.materializeModifier(composer, clickableModifier);
        CA nodeFactory = oA.b;
        // The node operations below require an applier, so its absence is handled before any node
        // is started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built by the factory; on recomposition the existing
        // node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerConstructor_impl, measurePolicy, oA.f);
        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, oA.e);
        Uz setCompositeKeyHash = oA.g;
        // The composite key hash is written on insertion, or when lc0.o rejects the remembered
        // value against the current hash, so a recomposition does not repeat the write.
        if (composerConstructor_impl.getInserting() || !lc0.o(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            StringConcat.setCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(composerConstructor_impl, materializedModifier, oA.d);
        // Content is composed between startReusableNode and endNode, so everything it emits
        // becomes a child of this node and is measured by the box policy.
        this.content.invoke(composer, 0);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vt1.a;
    }
}
