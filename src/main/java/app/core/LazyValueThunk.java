/*
 * Deferred call selected by kind. Kind 0 returns PackedSize.createShader for the stored brush and
 * long argument. Any other kind boxes the argument as a color value, passes it to the stored
 * one-argument function and returns Unit.
 */
package app.core;

import androidx.compose.ui.graphics.ShaderBrush;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueThunk implements Function0 {
    public final int kind;
    public final Object source;
    public final long argument;

    public LazyValueThunk(Object source, long argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PackedSize.createShader((ShaderBrush) source, argument);
            default: {
                Object colorValue = ColorValue.box(argument);
                ((Function1) this.source).invoke(colorValue);
                return Unit.INSTANCE;
            }
        }
    }
}
