package app.core;

import app.core.HS0;
import app.core.Ij1;
import app.core.MA0;
import app.core.WP;
import app.core.dU0;
import app.core.gw1;
import app.core.rj1;
import app.core.vt1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Summary: Pointer input handler that runs press gesture detection with the captured scope and state. */
public final class PointerGestureHandler implements PointerInputEventHandler {
   public final CoroutineScope scope;
   public final MutableState pressedState;
   public final MA0 pointerHolder;
   public final State lastEvent;

   public PointerGestureHandler(CoroutineScope coroutineScope, MutableState mutableState, MA0 channel, State state) {
      this.scope = coroutineScope;
      this.pressedState = mutableState;
      this.pointerHolder = channel;
      this.lastEvent = state;
   }

   @Override
   public final Object invoke(HS0 pointerScope, Continuation continuation) {
      // A new press task and callback are built on every invoke, capturing the current scope,
      // pressed state and holder.
      PressGestureTask scrollWithInertia = new PressGestureTask(this.scope, this.pressedState, this.pointerHolder, null);
      StateCallback wrapper = new StateCallback(this.lastEvent, 1);
      WP defaultOption = Ij1.a_3;
      dU0 gestureScope = new dU0(pointerScope);
      Object result = gw1.m(new rj1(pointerScope, scrollWithInertia, wrapper, gestureScope, null), continuation);
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = vt1.a;
      // Any result other than the suspension marker collapses to unit. The marker itself passes
      // through, so the caller suspends until gesture handling finishes.
      if (result != coroutineSingletons) {
         result = unit;
      }
      if (result == coroutineSingletons) {
         return result;
      }
      return unit;
   }
}
