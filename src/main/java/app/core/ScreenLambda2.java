/*
 * Re-entry lambda for SwitchComposable2.render. It keeps every argument of one render call plus
 * its three changed-flag words, and on invoke it calls render again with the given Composer.
 * super(2) sets the arity to the two arguments, a Composer and an int.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.material3.TextFieldColors;

public final class ScreenLambda2 extends Lambda implements Function2 {
    public final String label;
    public final Function1 state;
    public final Modifier colors;
    public final TextStyle menuState;
    public final ComposableLambda onAction;
    public final ComposableLambda onBack;
    public final ComposableLambda onCancel;
    public final VisualTransformation typography;
    public final KeyboardOptions shapes;
    public final KeyboardActions strings;
    public final boolean isLoading;
    public final int maxLines;
    public final int minLines;
    public final Shape modifier;
    public final TextFieldColors viewModel;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Arguments are stored unchanged and passed back to render in the same order, so each field
     * fills the parameter at its position. A field's type, not its name, tells which parameter
     * that is.
     */
    public ScreenLambda2(String label, Function1 state, Modifier colors, TextStyle menuState, ComposableLambda onAction, ComposableLambda onBack, ComposableLambda onCancel, VisualTransformation typography, KeyboardOptions shapes, KeyboardActions strings, boolean isLoading, int maxLines, int minLines, Shape modifier, TextFieldColors viewModel, int changed, int changed1, int changed2) {
        super(2);
        this.label = label;
        this.state = state;
        this.colors = colors;
        this.menuState = menuState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.typography = typography;
        this.shapes = shapes;
        this.strings = strings;
        this.isLoading = isLoading;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The flags are rebuilt from the stored words, not from the incoming int. Only the first
        // word gets its low bit set before updateChangedFlags; the other two pass through as
        // stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The composer passed in is the one render works with, and the three rebuilt words follow
        // it as render's trailing arguments.
        SwitchComposable2.render(label, state, colors, menuState, onAction, onBack, onCancel, typography, shapes, strings, isLoading, maxLines, minLines, modifier, viewModel, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
