/*
 * Restart lambda for the playback speed selection dialog. It keeps the dialog's float argument,
 * two callbacks and the original changed flags, and when recomposition restarts, it calls the
 * dialog again with those same values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatComposeWrapper implements Function2 {
   public final float size;
   public final Function1 content;
   public final Function0 slot;
   public final int changed;

   public FloatComposeWrapper(float size, Function1 content, Function0 slot, int changed) {
      this.size = size;
      this.content = content;
      this.slot = slot;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 of the captured flags is set before they are normalised, the same restart step that
      // variants 1 and 2 of ComposableLambdaWrapper2 use.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      VideoPlayerViewKtKt.PlaybackSpeedSelectionDialog(this.size, this.content, this.slot, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
