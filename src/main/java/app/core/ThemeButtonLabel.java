package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's text in the theme builder and its colour picker: the string it is made with. */
public final class ThemeButtonLabel implements Function3 {
    public final int textId;

    public ThemeButtonLabel(int textId) {
        this.textId = textId;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text(ResultKt.stringResource(composer, this.textId), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
