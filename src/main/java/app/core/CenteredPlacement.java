/*
 * Placement lambda that centres one measured Placeable inside a container of the width and height
 * it captures, and runs within a layout's placement step.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

import kotlin.math.MathKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenteredPlacement extends Lambda implements Function1 {
   public final int $containerWidth;
   public final int $containerHeight;
   public final Placeable $placeable;

   public CenteredPlacement(int containerWidth, Placeable placeable, int containerHeight) {
      super(1);
      this.$containerWidth = containerWidth;
      this.$placeable = placeable;
      this.$containerHeight = containerHeight;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)scopeArg;
      Placeable placeable = this.$placeable;
      // Each offset is half the spare space, rounded. For example, a container 100 wide and a
      // child 40 wide gives (100 - 40) / 2 = 30, and a spare 7 gives 3.5, which rounds to 4. A
      // child larger than the container gets a negative offset, so it overhangs both sides
      // equally. The z-index is 0.
      scope.place(placeable, MathKt.roundToInt((float)(this.$containerWidth - placeable.getWidth()) / 2.0F), MathKt.roundToInt((float)(this.$containerHeight - placeable.getHeight()) / 2.0F), 0.0F);
      return Unit.INSTANCE;
   }
}
