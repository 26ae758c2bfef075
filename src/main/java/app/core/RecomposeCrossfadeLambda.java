/*
 * Restart lambda that calls ComposeBridges.textFieldContainer again with the arguments captured at
 * construction. It is invoked with a Composer and an int. The int is ignored; what gets passed on
 * is the stored changed flags with bit 0 set, run through updateChangedFlags.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.core.vt1;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeCrossfadeLambda extends Lambda implements Function2 {

    public final int changedFlags;
    /**
     * Holds the constructor's colors argument, which is a MutableInteractionSource.
     */
    public final MutableInteractionSource colors;
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * Holds the constructor's modifier argument.
     */
    public final Modifier interaction;
    /**
     * Holds the TextFieldColors passed as content.
     */
    public final TextFieldColors content;
    /**
     * Holds the Shape passed as interactionSource.
     */
    public final Shape modifier;
    public final float minWidth;
    public final float minHeight;
    public final boolean value;
    public final TextFieldDefaults owner;


    public RecomposeCrossfadeLambda(TextFieldDefaults owner, boolean enabled, boolean value, MutableInteractionSource colors, Modifier modifier, TextFieldColors content, Shape interactionSource, float minWidth, float minHeight, int changedFlags, int defaultFlags) {
        super(2);
        this.owner = owner;
        this.enabled = enabled;
        this.value = value;
        this.colors = colors;
        this.interaction = modifier;
        this.content = content;
        this.modifier = interactionSource;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj13, Object obj14) {
        ((Number)obj14).intValue();
        Object obj0 = obj13;
        // Bit 0 is set on the stored changed flags before they go through updateChangedFlags.
        int i = this.changedFlags | 1;
        TextFieldColors content = this.content;
        Shape interactionSource = this.modifier;
        int defaultFlags = this.defaultFlags;
        // Arguments are passed in the order the constructor captured them, so swapping fields here
        // would put them in the wrong parameters.
        ComposeBridges.textFieldContainer(this.owner, this.enabled, this.value, this.colors, this.interaction, content, interactionSource, this.minWidth, this.minHeight, ((Composer)obj0), RecomposeScopeImplKt.updateChangedFlags(i));
        return vt1.a;
    }
}
