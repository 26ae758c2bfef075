/*
 * Stateless singleton composable that emits the title text of the delete-playlist dialog from a
 * string resource. It skips itself when Compose reports that nothing changed.
 */
package app.core;

import app.core.d20;
import app.core.rm1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeletePlaylistDialogLambda implements Function2 {
   public static final DeletePlaylistDialogLambda INSTANCE = new DeletePlaylistDialogLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low two bits equal to 2 mean the inputs are unchanged and no recomposition is forced.
      // When the composer is also skipping, the previous output is reused and nothing is emitted.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The trace events are recorded only while a composition trace is running, so they cost
         // nothing otherwise.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1155214340, changed, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$MainScreenKt.lambda$1155214340.<anonymous> (MainScreen.kt:1622)");
         }

         // The string is resolved through the composer first and then passed as the first
         // argument, with the composer near the end. Every other argument is null, 0, 0L or false.
         rm1.b(d20.h0(composer, R.string.main_dialog_delete_playlist_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
