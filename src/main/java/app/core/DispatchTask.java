package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Hands a stored exception to an audio event dispatcher. The kind value picks which of two calls
 * runs: the dispatcher's public audioSinkError and audioCodecError post the same listener calls.
 * Kind 15 (Dispatcher's form) instead hands a DispatchEvent on to its EventSource.
 */
public final class DispatchTask implements Runnable {

   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final int kind;
   public final Exception error;
   public final EventSource source;
   public final boolean flag;
   public final DispatchEvent event;

   public DispatchTask(
         AudioRendererEventListener.EventDispatcher eventDispatcher,
         Exception exception,
         int index
   ) {
      this.kind = index;
      this.dispatcher = eventDispatcher;
      this.error = exception;
      this.source = null;
      this.flag = false;
      this.event = null;
   }

   // Dispatcher's form: kind 15 hands the event on to the source's events() flow.
   public DispatchTask(int index, EventSource eventSource, boolean flag, DispatchEvent dispatchEvent) {
      this.kind = index;
      this.dispatcher = null;
      this.error = null;
      this.source = eventSource;
      this.flag = flag;
      this.event = dispatchEvent;
   }

   @Override
   public final void run() {
      int index = this.kind;
      switch (index) {
         case 0:
            this.dispatcher.audioSinkError(this.error);
            return;
         case 15:
            Object events = this.source.events();
            if (events instanceof MutableSharedFlow) {
               ((MutableSharedFlow<Object>) events).tryEmit(this.event);
            }
            return;
         // Any kind other than 0 takes this second call.
         default:
            this.dispatcher.audioCodecError(this.error);
            return;
      }
   }
}
