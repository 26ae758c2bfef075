/*
 * Shared composable row content for a text button that shows the parental control cancel text,
 * obtained through ResultKt.h0. Null or zero is passed for every other text argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class CancelButtonLabel implements Function3 {
    public static final CancelButtonLabel instance = new CancelButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope ButtonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The RowScope receiver must not be null, and the check reports it under the name
        // $this$TextButton.
        Intrinsics.checkNotNullParameter(ButtonScope, "$this$TextButton");
        // The group is skipped only when flags & 17 equals 16 and the composer allows skipping.
        // Flags of 16 give 16 ^ 16 = 0 and skip, while flags of 17 give 1 and compose the text.
        if (((intValue & 17) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-880345722, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$ParentalControlScreenKt.lambda$-880345722.<anonymous> (ParentalControlScreen.kt:276)");
            }
            TextComposable.text(ResultKt.h0(composer, R.string.parental_control_cancel_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
