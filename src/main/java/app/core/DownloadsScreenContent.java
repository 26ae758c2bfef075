/*
 * Composable body that draws the localized delete action of the downloads screen as a focusable,
 * clickable text chip. One remembered interaction source is shared by the focus, key and click
 * modifiers, and its observed active state picks the label colour and is handed to the key
 * handler. Key presses and clicks both act on the same item and four mutable states, through
 * KeyEventHandler4 and SettingsActions, which are remembered and rebuilt only when their inputs
 * change.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class DownloadsScreenContent implements Function2 {
    public final boolean $focusable;
    public final FocusRequester $focusRequester;
    public final PlayerViewModel $item;
    /**
     * These four states are passed by reference to the key and click handlers, so both handlers
     * read and write the same values.
     */
    public final MutableState $pendingDelete;
    public final MutableState $selection;
    public final MutableState $extraState;
    public final MutableState $statusState;

    public DownloadsScreenContent(boolean focusable, FocusRequester focusRequester, PlayerViewModel item, MutableState pendingDelete, MutableState selection, MutableState extraState, MutableState statusState) {
        this.$focusable = focusable;
        this.$focusRequester = focusRequester;
        this.$item = item;
        this.$pendingDelete = pendingDelete;
        this.$selection = selection;
        this.$extraState = extraState;
        this.$statusState = statusState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // When the low two bits of the mask equal 2 and the composer reports it may skip, the
        // whole body is skipped; for example intValue 6 gives 6 & 3 = 2 and can skip, while
        // intValue 1 gives 1 and always renders.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-809003727, intValue, -1, "com.example.app.ui.screens.DownloadsScreen.<anonymous> (DownloadsScreen.kt:211)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // When the slot is empty a new chip state comes from ComposeTextUtil.createChipState;
            // whenever the slot already holds one it is reused, so focus and click keep one
            // interaction source across recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = ComposeTextUtil.createChipState(composer);
            }
            MutableInteractionSource chipState = (MutableInteractionSource) rememberedValue;
            composer.endReplaceGroup();
            // This state chooses the text colour below and is also a key of the remembered key
            // handler, so a change in it rebuilds that handler.
            State activeState = AnimationSpecs.observeActive(chipState, composer, 6);
            String label = StringResources.string(composer, R.string.downloads_action_delete);
            // The label colour follows the chip's active state
            long textColor;
            if ((Boolean) activeState.getValue()) {
                composer.startReplaceGroup(-63489640);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textColor = colorScheme.highlightColor;
            } else {
                composer.startReplaceGroup(-63488390);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textColor = colorScheme.plainColor;
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle labelStyle = typography.labelStyle;
            Modifier root = Modifier.Companion;
            // The focus requester is attached only when $focusable is true; otherwise the plain
            // Modifier root starts the chain, and in both cases chipState is passed on.
            Modifier focusChain = androidx.compose.foundation.a_2.i(this.$focusable ? androidx.compose.ui.focus.a_2.b(root, this.$focusRequester) : root, false, chipState, 1);
            composer.startReplaceGroup(-1224400529);
            boolean changed = composer.changed(activeState) | composer.changedInstance(this.$item);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt when activeState or the $item instance changes, or when nothing is
            // remembered yet, then stored back so unchanged recompositions reuse the same handler.
            if (changed || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new KeyEventHandler4(activeState, this.$pendingDelete, this.$selection, this.$item, this.$extraState, this.$statusState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier keyChain = MiscUtils.composeKeyInput(-1224400529, (Function1) rememberedValue2, focusChain, composer);
            boolean changedInstance = composer.changedInstance(this.$item);
            Object rememberedValue3 = composer.rememberedValue();
            // Depends only on $item, so a change in the active state leaves the click action in
            // place.
            if (changedInstance || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new SettingsActions(this.$pendingDelete, this.$selection, this.$item, this.$extraState, this.$statusState);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onClick = (Function0) rememberedValue3;
            // Closes the group opened before the key handler, which wraps both remembered lambdas;
            // the start and end calls must stay paired.
            composer.endReplaceGroup();
            // The label is drawn with the colour and label style chosen above, on a modifier that
            // adds the shared chipState and onClick to the key chain; the other text parameters
            // receive zero, null or false.
            TextComposable.render(label, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(keyChain, chipState, null, false, null, onClick, 28), 16), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
