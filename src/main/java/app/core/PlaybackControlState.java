/*
 * Mutable holder for TransitionListener callbacks: each callback stores its argument in a field,
 * and the cancelled flag lives in enabled.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequester;

public final class PlaybackControlState implements TransitionListener {
   public boolean enabled;
   public FocusRequester start;
   public FocusRequester stop;
   public FocusRequester pause;
   public FocusRequester resume;
   public FocusRequester speed;
   public FocusRequester repeat;
   public FocusRequester seekTarget;
   public FocusRequester volume;
   public Lambda startListener;
   public Lambda stopListener;

   @Override
   public final void onStart(FocusRequester target) {
      // onStart stores its target in speed; no other FocusRequester field is written in this
      // class.
      this.speed = target;
   }

   @Override
   public final void onEnd(ProgressListener listener) {
      this.stopListener = listener;
   }

   @Override
   public final boolean isCancelled() {
      // isCancelled and setCancelled share the enabled field, so it reads back whatever was last
      // set.
      return this.enabled;
   }

   @Override
   public final void onProgress(ProgressListener listener) {
      // onProgress fills startListener, while onEnd fills stopListener.
      this.startListener = listener;
   }

   @Override
   public final void setCancelled(boolean cancelled) {
      this.enabled = cancelled;
   }
}
