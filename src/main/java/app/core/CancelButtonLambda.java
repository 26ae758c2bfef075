/*
 * Singleton content lambda for a TextButton in a row scope that renders the localized cancel label
 * of the player PIN overlay, and skips that work when Compose reports nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class CancelButtonLambda implements Function3 {
   public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      lc0.u(scope, "$this$TextButton");
      // With changed equal to 16 and a skipping composer, the whole group is skipped; any other
      // value of the bits under mask 17 renders the text again.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1098625743, changed, -1, "com.example.streamapp.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$1098625743.<anonymous> (PlayerScreen.kt:3814)");
         }

         // Only the label text is supplied; every other argument is null or zero, and 131070 is
         // passed as the last int.
         TextComposable.show(d20.h0(composer, R.string.player_pin_overlay_cancel_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return vt1.a;
   }
}
