package app.core;

import app.core.uK0;
import app.core.vK0;

import kotlin.math.MathKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenteredPlacement extends Lambda implements Function1 {
   public final int $containerWidth;
   public final int $containerHeight;
   public final vK0 $placeable;

   /**
    * Captures the container size and the placeable to center inside it.
    */
   public CenteredPlacement(int containerWidth, vK0 placeable, int containerHeight) {
      super(1);
      this.$containerWidth = containerWidth;
      this.$placeable = placeable;
      this.$containerHeight = containerHeight;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      uK0 scope = (uK0)scopeArg;
      vK0 placeable = this.$placeable;
      // Each offset is half the leftover space, rounded. With 101 and a_3 = 50, 25.5 rounds to 26.
      uK0.i(scope, placeable, MathKt.roundToInt((float)(this.$containerWidth - placeable.a_3) / 2.0F), MathKt.roundToInt((float)(this.$containerHeight - placeable.b) / 2.0F));
      return Unit.INSTANCE;
   }
}
