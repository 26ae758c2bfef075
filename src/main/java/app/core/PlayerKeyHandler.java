/*
 * Decides whether a key event on the video player is consumed. Nothing is handled while the
 * overlay is visible, or for events whose type is not 2. A CONFIRM key may open series selection
 * for TV or series content. Otherwise, unless controls are locked, toggle and select keys pause or
 * resume playback, and PREVIOUS or NEXT seek only once the position is above 0.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerKeyHandler implements Function1 {
   public final boolean tvKeysEnabled;
   public final Function0 onSeriesSelect;
   public final boolean allowSeriesShortcut;
   public final PlayerUiState playerState;
   public final PlayerController2 seekController;
   public final State overlayVisible;
   public final State controlsLocked;
   public final State positionMs;

   public PlayerKeyHandler(
      boolean tvKeysEnabled,
      Function0 onSeriesSelect,
      boolean allowSeriesShortcut,
      PlayerUiState playerState,
      PlayerController2 seekController,
      State overlayVisible,
      State controlsLocked,
      State positionMs
   ) {
      this.tvKeysEnabled = tvKeysEnabled;
      this.onSeriesSelect = onSeriesSelect;
      this.allowSeriesShortcut = allowSeriesShortcut;
      this.playerState = playerState;
      this.seekController = seekController;
      this.overlayVisible = overlayVisible;
      this.controlsLocked = controlsLocked;
      this.positionMs = positionMs;
   }

   @Override
   public final Object invoke(Object o) {
      KeyEvent event = ((KeyEventWrapper)o).event;
      lc0.u(event, "event");
      if (!VideoPlayerKt.readBoolean(this.overlayVisible) && KeyEventUtils.eventType(event) == 2) {
         // The shortcut needs TV keys enabled, a non-null onSeriesSelect and allowSeriesShortcut
         // false. When the content type is neither TV nor SERIES, the event falls through to the
         // checks below.
         if (this.tvKeysEnabled && KeyCode.matches(d20.c(event.getKeyCode()), KeyCode.CONFIRM) && this.onSeriesSelect != null && !this.allowSeriesShortcut) {
            ContentType2 contentType = this.playerState.contentType;
            if (contentType == ContentType2.TV || contentType == ContentType2.SERIES) {
               this.onSeriesSelect.invoke();
               return true;
            }
         }

         // Locked controls block every playback key, but the series shortcut above still works.
         if (!(Boolean)this.controlsLocked.getValue()) {
            long keyCode = d20.c(event.getKeyCode());
            if (!KeyCode.matches(keyCode, KeyCode.TOGGLE)
               && !KeyCode.matches(keyCode, KeyCode.ALT_TOGGLE)
               && !KeyCode.matches(keyCode, KeyCode.SELECT)) {
               if (KeyCode.matches(keyCode, KeyCode.PREVIOUS)) {
                  // Seeking is skipped at position 0, e.g. PREVIOUS at 0 ms returns false so the
                  // event propagates.
                  if (((Number)this.positionMs.getValue()).longValue() > 0L) {
                     PlayerController2.rewind$default(this.seekController, 3);
                     return true;
                  }
               } else if (KeyCode.matches(keyCode, KeyCode.NEXT) && ((Number)this.positionMs.getValue()).longValue() > 0L) {
                  PlayerController2.fastForward$default(this.seekController, 3);
                  return true;
               }
            } else {
               this.seekController.togglePlayPause();
               return true;
            }
         }
      }

      return false;
   }
}
