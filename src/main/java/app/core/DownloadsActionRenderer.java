/*
 * Composable lambda that draws the downloads cancel action as a text label. It remembers one
 * interaction source and reads a boolean state from it to choose between two colour-scheme
 * colours. It then builds a modifier chain from an optional focus requester, that interaction
 * source, a key handler and a reset action. The key handler and the reset action both receive
 * selectedState, expandedState and enabledState, so this label's effects land on those three
 * states.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class DownloadsActionRenderer implements Function2
{
    /**
     * When true, the base modifier is joined to onAction before the rest of the chain is added.
     */
    public final boolean selectable;
    public final FocusRequester onAction;
    /**
     * These three states are passed in this order to both DownloadsKeyHandler and
     * StateResetAction.
     */
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final MutableState enabledState;

    public DownloadsActionRenderer(boolean z, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.selectable = z;
        this.onAction = focusRequester;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
        this.enabledState = mutableState3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // When the low two bits equal 2, the caller reported no change; if the composer also
        // allows skipping, the group is skipped and its last output is kept.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1716491955, intValue, -1, "com.dramerix.iptvverse.ui.screens.DownloadsScreen.<anonymous> (DownloadsScreen.kt:266)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue;
            // The interaction source lives in the composition slot. rememberChipState is called
            // only when the slot is still empty; otherwise the stored value is reused.
            final Object o3 = rememberedValue = composer.rememberedValue();
            final Composer.Companion companion = Composer.Companion;
            if (o3 == companion.getEmpty()) {
                rememberedValue = ComposeTextUtil.rememberChipState(composer);
            }
            final MutableInteractionSource chipState = (MutableInteractionSource)rememberedValue;
            composer.endReplaceGroup();
            // Its value picks the text colour below. Because the key handler is keyed on this
            // state object, a new state instance rebuilds the handler.
            final MutableState observeState = Utils.observeState(chipState, composer, 6);
            final String stringResource = d20.h0(composer, R.string.downloads_action_cancel);
            long n;
            // Each branch opens its own replace group with a distinct key, and the shared
            // endReplaceGroup after the if closes it. True takes the scheme's a_3 colour; false
            // takes its q colour.
            if ((Boolean)observeState.getValue()) {
                composer.startReplaceGroup(281338522);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                final ColorScheme value = (ColorScheme)composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                n = value.a_3;
            }
            else {
                composer.startReplaceGroup(281339772);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                final ColorScheme value2 = (ColorScheme)composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                n = value2.q;
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            final Typography value3 = (Typography)composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            final TextStyle bodyLarge = value3.m;
            // Starts from Hy0.a and adds the focus requester only when selectable, so the
            // interaction-source modifier and key input are always applied on top of it.
            Modifier modifier = Hy0.a;
            if (this.selectable) {
                modifier = androidx.compose.ui.focus.a_2.b(modifier, this.onAction);
            }
            final Modifier chainable = androidx.compose.foundation.a_2.i(modifier, false, chipState, 1);
            composer.startReplaceGroup(-1224400529);
            // The handler is rebuilt when observeState changes identity or the slot is empty;
            // otherwise the remembered handler is reused along with the states it captured.
            final boolean changed = composer.changed(observeState);
            Object rememberedValue2;
            final Object o4 = rememberedValue2 = composer.rememberedValue();
            final MutableState selectedState = this.selectedState;
            final MutableState enabledState = this.enabledState;
            final MutableState expandedState = this.expandedState;
            if (changed || o4 == companion.getEmpty()) {
                rememberedValue2 = new DownloadsKeyHandler(observeState, selectedState, expandedState, enabledState);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Modifier composeKeyInput = MiscUtils.composeKeyInput(-1746271574, (Function1)rememberedValue2, chainable, composer);
            // The reset action has no change keys. It is created only while the slot is empty, so
            // later passes keep the first instance.
            final Object rememberedValue3 = composer.rememberedValue();
            Object invoke;
            if (rememberedValue3 == companion.getEmpty()) {
                invoke = new StateResetAction(selectedState, expandedState, enabledState, 1);
                composer.updateRememberedValue(invoke);
            }
            else {
                invoke = rememberedValue3;
            }
            final Function0 function0 = (Function0)invoke;
            composer.endReplaceGroup();
            // Text receives composeKeyInput combined with chipState and the reset action through
            // foundation.a_2.d, then passed with 16 to layout.a_2.l, along with the chosen colour
            // and bodyLarge style.
            TextComposable.Text(stringResource, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(composeKeyInput, chipState, null, false, null, function0, 28), 16), n, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return vt1.a;
    }
}
