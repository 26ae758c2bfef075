package app.core;

import android.view.ViewGroup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollIntoViewHandler extends UiNode implements RectRevealer {
   public ViewGroup view;

   @Override
   public final Object reveal(LayoutCoords coordinates, RectSource localRect, ContinuationImpl cont) {
      // localToRoot(0L) gives this node's origin in root coordinates, and the local rect is
      // shifted by it before the view sees it.
      long viewportOffset = coordinates.localToRoot(0L);
      VerticesShape boundsInView = (VerticesShape) localRect.invoke();
      VerticesShape shifted;
      if (boundsInView != null) {
         shifted = boundsInView.translate(viewportOffset);
      } else {
         shifted = null;
      }

      // With no rect nothing is requested, but Unit is still returned. Passing false allows the
      // scroll to be non-immediate.
      if (shifted != null) {
         this.view.requestRectangleOnScreen(CoroutineUtil.toAndroidRect(shifted), false);
      }

      return UnitValue.INSTANCE;
   }
}
