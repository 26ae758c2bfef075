/*
 * Composable body that shows the theme preview's header string as text, or skips its group when
 * nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The theme preview's sample header text. */
public final class HeaderLambda implements Function2 {
    public static final HeaderLambda INSTANCE = new HeaderLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // A value of 2 in the low two bits of changed means no input changed, so while the
        // composer allows skipping, the text is not emitted again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text(ResultKt.stringResource(composer, R.string.theme_preview_header), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
