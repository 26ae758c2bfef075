/*
 * Keeps a view and the values used to animate it during a back gesture. Two Material dimensions
 * are read once at construction. createExitAnimator builds the reset animation, and
 * getCornerRadius works out the screen corner radius on its first call and caches it.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.R;

public final class BackProgressAnimator extends MotionViewHolder {
   public float progress;
   public Rect initialRect;
   public Rect targetRect;
   /**
    * Null until getCornerRadius first runs; after that it is never recomputed, even when the
    * stored value is 0.
    */
   public Integer cachedCornerRadius;
   public final float minEdgeGap;
   public final float maxTranslationY;

   public BackProgressAnimator(View container) {
      super(container);
      Resources resources = container.getResources();
      // Both dimensions are read only here, so later resource changes don't reach these final
      // fields.
      this.minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
      this.maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
   }

   // Animates the view back to full scale and no translation.
   public final AnimatorSet createExitAnimator(View expandedContainer) {
      AnimatorSet animatorSet = new AnimatorSet();
      Property property = View.SCALE_X;
      float[] fullScale = {1.0F};
      View view = this.view;
      // All four animators run in parallel, and each goes from the view's current value to the
      // single target given.
      animatorSet.playTogether(
         ObjectAnimator.ofFloat(view, property, fullScale),
         ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0F}),
         ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{0.0F}),
         ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{0.0F})
      );
      animatorSet.addListener(new AnimatorEndListener(expandedContainer, 8));
      return animatorSet;
   }

   public final int getCornerRadius() {
      if (this.cachedCornerRadius == null) {
         int[] location = new int[2];
         View view = this.view;
         view.getLocationOnScreen(location);
         int top = location[1];
         int radius = 0;
         // Only a view whose top sits at screen y 0 on API 31+ can get a radius. In any other
         // case, or when the view has no root insets yet, 0 is stored, so calling this before the
         // view is attached caches 0 for good.
         if (top == 0 && Build.VERSION.SDK_INT >= 31) {
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets != null) {
               // Corner positions: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left.
               RoundedCorner topLeft = windowInsets.getRoundedCorner(0);
               int topLeftRadius = topLeft != null ? topLeft.getRadius() : 0;
               RoundedCorner topRight = windowInsets.getRoundedCorner(1);
               int topMax = Math.max(topLeftRadius, topRight != null ? topRight.getRadius() : 0);
               RoundedCorner bottomLeft = windowInsets.getRoundedCorner(3);
               int bottomLeftRadius = bottomLeft != null ? bottomLeft.getRadius() : 0;
               RoundedCorner bottomRight = windowInsets.getRoundedCorner(2);
               if (bottomRight != null) {
                  radius = bottomRight.getRadius();
               }

               // Takes the largest of the four corners, with a missing corner counting as 0: radii
               // 40, 40, 32 and none give max(40, max(32, 0)) = 40.
               radius = Math.max(topMax, Math.max(bottomLeftRadius, radius));
            }
         }

         this.cachedCornerRadius = radius;
      }

      return this.cachedCornerRadius;
   }
}
