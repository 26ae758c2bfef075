package app.core;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text field PlayerScreenContent restarts, in the form that call makes: nineteen arguments, three changed words
 * and a default word (a form Kotlin does not compile to, so this is Java). It draws EpisodeCardField and registers
 * PlayerScreenContent as its restart.
 */
public final class EpisodeCardScreen {
    private EpisodeCardScreen() {
    }

    public static void show(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, ComposableLambda placeholder, ComposableLambda label, Function2 leadingIcon, ComposableLambda trailingIcon, boolean isError, CB1 visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColorsSpec colors, Composer composer, int changed, int changed1, int changed2, int defaultFlags) {
        Composer group = composer.startRestartGroup(-1406522457);
        EpisodeCardField.field(value, onValueChange, modifier, enabled, readOnly, textStyle, (Function2) placeholder, (Function2) label, leadingIcon, (Function2) trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, group, 0, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerScreenContent(value, onValueChange, modifier, enabled, readOnly, textStyle, placeholder, label, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, changed, changed1, changed2, defaultFlags));
        }
    }
}
