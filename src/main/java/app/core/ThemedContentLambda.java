/*
 * Restart lambda that calls TextFieldLayout.Content again with exactly the arguments captured from
 * an earlier call. The composer invokes it with itself and an ignored flag value. The stored
 * change masks are recomputed before being passed along with every captured argument.
 */
package app.core;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedContentLambda extends Lambda implements Function2 {

    /**
     * The receiver on which Content is called again.
     */
    public final TextFieldLayout layout;
    public final String text;
    public final Function2 onValueChange;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final Shape shape;
    /**
     * The three composable slots are forwarded unchanged, in the order Content expects after the
     * shape.
     */
    public final ComposableLambda firstSlot;
    public final ComposableLambda secondSlot;
    public final ComposableLambda thirdSlot;
    public final Shape editState;
    public final TextFieldColorsSpec colorsSpec;
    public final ButtonDefaults2 defaults;
    public final ComposableLambda content;
    /**
     * The two change masks from the original call; they are adjusted again on every restart rather
     * than reused as is.
     */
    public final int changed;
    public final int changed1;

    public ThemedContentLambda(TextFieldLayout textFieldLayout, String str, Function2 function2, boolean z, TextFieldColors textFieldColors, Shape shape, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Shape editState, TextFieldColorsSpec textFieldColorsSpec, ButtonDefaults2 buttonDefaults2, ComposableLambda composableLambda4, int i, int i2) {
        super(2);
        this.layout = textFieldLayout;
        this.text = str;
        this.onValueChange = function2;
        this.enabled = z;
        this.colors = textFieldColors;
        this.shape = shape;
        this.firstSlot = composableLambda;
        this.secondSlot = composableLambda2;
        this.thirdSlot = composableLambda3;
        this.editState = editState;
        this.colorsSpec = textFieldColorsSpec;
        this.defaults = buttonDefaults2;
        this.content = composableLambda4;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the low bit that forces Content to recompose instead of skipping;
        // updateChangedFlags then adapts the captured bits for a call made from the restart scope.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldColorsSpec textFieldColorsSpec = this.colorsSpec;
        // The composer and the two adjusted masks go last, after the captured arguments in their
        // original order.
        this.layout.Content(this.text, this.onValueChange, this.enabled, this.colors, this.shape, this.firstSlot, this.secondSlot, this.thirdSlot, this.editState, textFieldColorsSpec, this.defaults, this.content, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
