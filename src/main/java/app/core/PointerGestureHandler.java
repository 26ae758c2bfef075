package app.core;

import app.core.vt1;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Summary: Pointer input handler that runs press gesture detection with the captured scope and state. */
public final class PointerGestureHandler implements PointerInputEventHandler {
   public final CoroutineScope scope;
   public final MutableState pressedState;
   public final MutableInteractionSource pointerHolder;
   public final State lastEvent;

   public PointerGestureHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableInteractionSource channel, State state) {
      this.scope = coroutineScope;
      this.pressedState = mutableState;
      this.pointerHolder = channel;
      this.lastEvent = state;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      // A new press task and callback are built on every invoke, capturing the current scope,
      // pressed state and holder.
      PressGestureTask scrollWithInertia = new PressGestureTask(this.scope, this.pressedState, this.pointerHolder, null);
      TapCallback wrapper = new TapCallback(this.lastEvent, 1);
      PressGestureScopeImpl gestureScope = new PressGestureScopeImpl(pointerScope);
      // detectTapAndPress: coroutineScope over its package-private gesture loop (TapGestureDetectorKt$detectTapAndPress$2)
      // with a press scope of its own; the default press gesture the first commit read here (TapGestureDetectorKt's
      // private NoPressGesture) was read by nothing
      Object result = TapGestureDetectorKt.detectTapAndPress(pointerScope, scrollWithInertia, wrapper, continuation);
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
