package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Hands a stored exception to an audio event dispatcher. The kind value picks which of two calls
 * runs: the dispatcher's public audioSinkError and audioCodecError post the same listener calls.
 */
public final class DispatchTask implements Runnable {

   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final int kind;
   public final Exception error;

   public DispatchTask(
         AudioRendererEventListener.EventDispatcher eventDispatcher,
         Exception exception,
         int index
   ) {
      this.kind = index;
      this.dispatcher = eventDispatcher;
      this.error = exception;
   }

   @Override
   public final void run() {
      int index = this.kind;
      switch (index) {
         case 0:
            this.dispatcher.audioSinkError(this.error);
            return;
         // Any kind other than 0 takes this second call.
         default:
            this.dispatcher.audioCodecError(this.error);
            return;
      }
   }
}
