/*
 * Compose modifier node that answers bring-into-view requests by asking the host Android view to
 * scroll a given rectangle onto the screen.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;
import android.view.ViewGroup;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ScrollIntoViewHandler extends Modifier.Node implements BringIntoViewModifierNode {
   /**
    * Must be set before a request with a non-null rectangle arrives, because it is used without a
    * null check.
    */
   public ViewGroup view;

   @Override
   public final Object bringIntoView(LayoutCoordinates coordinates, Function0 localRect, Continuation cont) {
      // The offset is two floats packed into one long, with x in the high 32 bits and y in the low
      // 32 bits. It moves the local rectangle into root coordinates.
      long viewportOffset = ComposeBridges.localToRoot(coordinates, 0L);
      Rect boundsInView = (Rect) localRect.invoke();
      Rect shifted;
      // A null rectangle means there is nothing to bring into view, so no scroll request is made.
      if (boundsInView != null) {
         shifted = boundsInView.translate(Float.intBitsToFloat((int) (viewportOffset >> 32)), Float.intBitsToFloat((int) viewportOffset));
      } else {
         shifted = null;
      }

      if (shifted != null) {
         // Passing false as the immediate flag lets the scroll animate instead of jumping.
         this.view.requestRectangleOnScreen(CoroutineUtil.toAndroidRect(shifted), false);
      }

      // Returns at once without suspending.
      return UnitValue.INSTANCE;
   }
}
