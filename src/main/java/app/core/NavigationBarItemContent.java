/*
 * Composable body that emits one box node for a navigation bar item and provides an animated
 * content colour to the label lambda inside it. On each call it either skips, when Compose reports
 * nothing changed, or picks a target colour from the enabled and selected flags and animates
 * toward it. It then chooses whether to clear semantics, creates or reuses the node, updates its
 * measure policy, locals, key hash and modifier, and composes the label under LocalContentColor.
 */
package app.core;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Draws a navigation bar item's icon (the label slot here) in a box, tinted with an animated colour based on enabled
 * and selected state.
 */
public final class NavigationBarItemContent extends Lambda implements Function2 {
    /**
     * Set once at construction and read on every recomposition; colors supplies the three icon
     * colours picked by enabled and selected.
     */
    public final NavItemColors colors;
    public final boolean selected;
    public final boolean enabled;
    public final ComposableLambda icon;
    public final boolean alwaysShowLabel;
    public final ComposableLambda label;

    public NavigationBarItemContent(NavItemColors colors, boolean selected, boolean enabled, ComposableLambda icon, boolean alwaysShowLabel, ComposableLambda label) {
        super(2);
        this.colors = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
        this.alwaysShowLabel = alwaysShowLabel;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifierCompanion;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Compose marks unchanged parameters with 2 in the low two bits; only then, and only while
        // the composer allows skipping, does control fall to skipToGroupEnd below.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1419576100, intValue, -1, "androidx.compose.material3.NavigationBarItem.<anonymous> (NavigationBar.kt:185)");
            }
            // Disabled wins over selected: enabled false picks disabledIconColor whatever selected
            // is; the target then animates, so switching tabs fades the tint instead of jumping.
            State colorState = AnimateColor.animate(!this.enabled ? this.colors.disabledIconColor : this.selected ? this.colors.selectedIconColor : this.colors.unselectedIconColor, AnimationSpecs.tween(100, 0, null, 6), null, composer, 48, 12);
            // Semantics are cleared and replaced only when an icon exists and the label is meant
            // to show, through alwaysShowLabel or selected; otherwise Hy0.a is used.
            if (this.icon == null || (!this.alwaysShowLabel && !this.selected)) {
                modifierCompanion = Hy0.a;
            } else {
                XS semantics = XS.A;
                AtomicInteger lastId = SemanticsIdCounter.a;
                modifierCompanion = new ClearAndSetSemanticsElement(semantics);
            }
            MeasurePolicy roomMeasurePolicy = BoxLayout.boxMeasurePolicy(jR.b, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = FirebaseAuthHolder.materializeModifier(composer, modifierCompanion);
            pA.i.getClass();
            CA constructor = oA.b;
            // Node emission keeps the order startReusableNode, create or reuse, property updates,
            // content, endNode; removing endNode would leave the node group open.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor, roomMeasurePolicy, oA.f);
            Updater.set_impl_2(composerConstructor, localMap, oA.e);
            Uz block = oA.g;
            // The key hash is written only on insertion or when the remembered value differs, so
            // recompositions with the same hash do not call block.
            if (composerConstructor.getInserting() || !lc0.o(composerConstructor.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                yc1.s(compositeKeyHash, composerConstructor, compositeKeyHash, block);
            }
            Updater.set_impl_2(composerConstructor, materializedModifier, oA.d);
            // The label, not the icon, is composed here, under LocalContentColor set to the
            // animated colour, so it picks up the tint.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) colorState.getValue()), (Function2) this.label, composer, ProvidedValue.$stable);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return vt1.a;
        }
        // Skipping path: nothing is emitted again, and the previous node and colour stay as they
        // were.
        composer.skipToGroupEnd();
        return vt1.a;
    }
}
