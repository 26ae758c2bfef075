/*
 * Composable body that draws the main dialog's cancel label inside a box. The label's color
 * animates between the theme's primary and secondary colors, following a boolean state taken from
 * a remembered interaction source. That same interaction source is passed both to the first
 * modifier and to the modifier that takes the click action, so they share one stream of
 * interactions. Key input goes to a CancelClickHandler rebuilt whenever the boolean state object
 * changes. Clicks run a StateSetterAction over the captured visible state. The Box node is emitted
 * by hand: it is created or reused, then given its measure policy, locals, hash and modifier, and
 * only then is the text child added.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;

public final class CancelButtonContent implements Function2 {
    /**
     * Handed to both the key handler and the click action; this class never reads or writes it
     * directly.
     */
    public final MutableState $visibleState;

    public CancelButtonContent(MutableState mutableState) {
        this.$visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // A value of 2 in the low two bits of the changed flags, together with a skipping
        // composer, means no input changed, so the whole group is skipped and Unit is returned.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1446555420, iIntValue, -1, "com.dramerix.iptvverse.ui.screens.HomeContentArea.<anonymous> (MainScreen.kt:2331)");
            }
            // The interaction source is created only when the slot still holds the Empty marker,
            // i.e. on first composition. It is reused afterwards so its interactions survive
            // recomposition.
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            MutableInteractionSource chipState = (MutableInteractionSource) (objRememberedValue == companion.getEmpty() ? ComposeTextUtil.createChipState(composer) : objRememberedValue);
            composer.endReplaceGroup();
            // Boolean state derived from the interaction source; its current value selects the
            // target color below.
            State mutableStateRememberState = AnimationSpecs.rememberState(chipState, composer, 6);
            long container;
            if ((Boolean) mutableStateRememberState.getValue()) {
                // The two branches open groups with different keys so the composer can tell which
                // one ran; both are closed by the single endReplaceGroup after the if.
                composer.startReplaceGroup(1429654539);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                container = colorScheme.primary;
            } else {
                composer.startReplaceGroup(1429655789);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                container = colorScheme.secondary;
            }
            composer.endReplaceGroup();
            // Animates toward the chosen color with a 200 ms tween and no delay; the string labels
            // the animation for tooling.
            State animatedColor = AnimateColor.animate(container, AnimationSpecs.tween(200, 0, null, 6), "CancelButtonColor", composer, 432, 8);
            Modifier modifierCompanion = Modifier.Companion;
            // Used both as the 8 dp argument of the first modifier and as the two float values
            // passed to the final layout modifier.
            float size = 8;
            Modifier modFocusable = androidx.compose.foundation.a_2.i(lc0.w(modifierCompanion, DpUtil.toDp(size)), false, chipState, 1);
            composer.startReplaceGroup(-1633490746);
            // The key handler is rebuilt when the boolean state object changes, so it never keeps
            // an outdated one; otherwise the remembered handler is reused.
            boolean changed = composer.changed(mutableStateRememberState);
            Object objRememberedValue2 = composer.rememberedValue();
            MutableState mutableState2 = this.$visibleState;
            if (changed || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new CancelClickHandler(mutableStateRememberState, mutableState2, 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modKeyInput = MiscUtils.composeKeyInput(5004770, (Function1) objRememberedValue2, modFocusable, composer);
            // The click action captures only the visible state, so it is remembered once with no
            // change check.
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = new StateSetterAction(mutableState2, 4);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 onClickAction = (Function0) objRememberedValue3;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(modKeyInput, chipState, null, false, null, onClickAction, 28), size, size);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.center, false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = FirebaseAuthHolder.materialize(composer, modifier);
            ComposeNodes.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // Emitting a node requires an applier; invalidApplier is called when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the box node is created; on recomposition the existing node is
            // reused and only changed properties are written.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
            HashSetter setHash = ComposeNodeSetters.setHash;
            // The hash is written only for a newly inserted node or when the stored value differs,
            // which avoids a write on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                StringConcat.updateHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setHash);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeSetters.setModifier);
            // The text comes from the cancel string resource, and its color is read from the
            // animated state, so each color change recomposes the label.
            TextComposable.text(ResultKt.stringResource(composer, R.string.main_dialog_cancel_button), null, ColorValue.value(animatedColor.getValue()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // Closes the box node after its single text child.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
