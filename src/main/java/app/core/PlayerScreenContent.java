/*
 * Captures every argument of one EpisodeCardScreen.show call, plus its three changed-flag words
 * and its defaults mask, so the call can be replayed later. When invoked with a Composer it
 * rebuilds the flag words and calls show again with the stored values in the same order, then
 * returns vt1.a. It holds no other state, so each replay reads the same fields.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Shape;
import app.core.CB1;
import app.core.vt1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;

public final class PlayerScreenContent extends Lambda implements Function2 {
    /**
     * Compose packs per-parameter change state into several ints when a composable has many
     * parameters. These three words and the defaults mask are kept exactly as the original call
     * passed them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $default;
    public final String $title;
    public final Function1 $header;
    public final Modifier $value;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final ComposableLambda $label;
    public final ComposableLambda $placeholder;
    public final Function2 $onAction;
    public final ComposableLambda $suffix;
    public final boolean $singleLine;
    public final CB1 $decorator;
    public final KeyboardOptions $state;
    public final KeyboardActions $color;
    public final boolean $shape;
    public final int $minLines;
    public final int $maxLines;
    public final Shape $interactionSource;
    public final TextFieldColorsSpec $colors;

    public PlayerScreenContent(String title, Function1 header, Modifier value, boolean enabled, boolean readOnly, TextStyle textStyle, ComposableLambda placeholder, ComposableLambda label, Function2 onAction, ComposableLambda suffix, boolean singleLine, CB1 decorator, KeyboardOptions state, KeyboardActions color, boolean shape, int maxLines, int minLines, Shape interactionSource, TextFieldColorsSpec colors, int changed, int changed1, int changed2, int defaultFlags) {
        // Arity two matches invoke, which receives the Composer and a boxed flag value.
        super(2);
        // Each argument is stored and later passed to show in its constructor position. Adding or
        // moving a parameter must change the constructor, this list and the show call together.
        this.$title = title;
        this.$header = header;
        this.$value = value;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$placeholder = placeholder;
        this.$label = label;
        this.$onAction = onAction;
        this.$suffix = suffix;
        this.$singleLine = singleLine;
        this.$decorator = decorator;
        this.$state = state;
        this.$color = color;
        this.$shape = shape;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // Setting bit 0, which Compose treats as the force flag, makes the replayed call run
        // rather than skip. Only the first word gets it, and all three words pass through
        // updateChangedFlags before use.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
        // The defaults mask goes through unchanged, so parameters defaulted in the first call stay
        // defaulted.
        int i = this.$default;
        EpisodeCardScreen.show(this.$title, this.$header, this.$value, this.$enabled, this.$readOnly, this.$textStyle, this.$placeholder, this.$label, this.$onAction, this.$suffix, this.$singleLine, this.$decorator, this.$state, this.$color, this.$shape, this.$maxLines, this.$minLines, this.$interactionSource, this.$colors, (Composer) composer, updatedChanged, updatedChanged1, updatedChanged2, i);
        return vt1.a;
    }
}
