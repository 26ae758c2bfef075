package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The portal card's delete button icon (its last icon button), tinted with the colour its state holds. */
public final class FlagAltContent implements Function2 {
    public final State tint;

    public FlagAltContent(State tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonComposable.ButtonIcon(LazyGridHost.deleteIcon(), "Delete", null, ColorValue.value(this.tint.getValue()), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
