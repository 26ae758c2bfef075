/*
 * Key handler for a focusable list row. On events whose type is 2, PREVIOUS and NEXT move focus to
 * the neighbouring FocusRequester, and SELECT or CONFIRM may run onAction. The constructor
 * overload chooses mode 0 or 1, which differ only in how those two action keys are handled. The
 * returned Boolean says whether the event was consumed, so false lets it pass on.
 */
package app.core;

import android.view.KeyEvent;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

public final class ListNavigationHandler implements Function1 {
   /**
    * 0 from the constructor taking onAction before wrapAround, 1 from the one taking wrapAround
    * first.
    */
   public final int mode;
   public final int selectedIndex;
   public final List items;
   public final List options;
   public final Function0 onAction;
   public final boolean wrapAround;

   public ListNavigationHandler(int selectedIndex, List items, List options, Function0 onAction, boolean wrapAround) {
      this.mode = 0;
      this.selectedIndex = selectedIndex;
      this.items = items;
      this.options = options;
      this.onAction = onAction;
      this.wrapAround = wrapAround;
   }

   public ListNavigationHandler(int selectedIndex, List items, List options, boolean wrapAround, Function0 onAction) {
      this.mode = 1;
      this.selectedIndex = selectedIndex;
      this.items = items;
      this.options = options;
      this.wrapAround = wrapAround;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object o) {
      boolean handled = true;
      switch(this.mode) {
         // Mode 0 calls onAction with no null check, so it needs a non-null callback.
         case 0: {
            KeyEvent event = ((KeyEventWrapper)o).event;
            lc0.u(event, "event");
            if (KeyEventUtils.eventType(event) == 2) {
               long key = d20.c(event.getKeyCode());
               if (KeyCode.matches(key, KeyCode.PREVIOUS)) {
                  // At index 0 the key is reported unhandled instead of moving focus.
                  if (this.selectedIndex > 0) {
                     FocusHandle.focus((FocusRequester)this.items.get(this.selectedIndex - 1));
                  } else {
                     handled = false;
                  }
               } else if (KeyCode.matches(key, KeyCode.NEXT)) {
                  // The upper bound comes from options while the focus target comes from items.
                  // With 3 options, index 2 returns false, so items must hold at least
                  // options.size() entries.
                  if (this.selectedIndex < this.options.size() - 1) {
                     FocusHandle.focus((FocusRequester)this.items.get(this.selectedIndex + 1));
                  } else {
                     handled = false;
                  }
               } else if (KeyCode.matches(key, KeyCode.SELECT)) {
                  this.onAction.invoke();
               } else if (KeyCode.matches(key, KeyCode.CONFIRM) && !this.wrapAround) {
                  this.onAction.invoke();
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         default: {
            KeyEvent event = ((KeyEventWrapper)o).event;
            lc0.u(event, "event");
            if (KeyEventUtils.eventType(event) == 2) {
               long key = d20.c(event.getKeyCode());
               if (KeyCode.matches(key, KeyCode.PREVIOUS)) {
                  if (this.selectedIndex > 0) {
                     FocusHandle.focus((FocusRequester)this.items.get(this.selectedIndex - 1));
                  } else {
                     handled = false;
                  }
               } else if (KeyCode.matches(key, KeyCode.NEXT)) {
                  if (this.selectedIndex < this.options.size() - 1) {
                     FocusHandle.focus((FocusRequester)this.items.get(this.selectedIndex + 1));
                  } else {
                     handled = false;
                  }
               } else if (KeyCode.matches(key, KeyCode.SELECT)) {
                  // In mode 1, SELECT acts only when wrapAround is true and onAction is set, and
                  // CONFIRM is never handled.
                  if (this.wrapAround && this.onAction != null) {
                     this.onAction.invoke();
                  } else {
                     handled = false;
                  }
               } else {
                  int stable = KeyCode.stable;
                  handled = false;
               }
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
