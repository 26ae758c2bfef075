/*
 * Corner size that scales with the shape: ratio times the shorter side of the bounds.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

public final class ProportionalCornerSize implements CornerSize {
   public final float ratio;

   public ProportionalCornerSize(float ratio) {
      this.ratio = ratio;
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      // For example, ratio 0.5 on a 100 by 40 rect gives 40 * 0.5 = 20, which rounds the short
      // side fully.
      return Math.min(bounds.width(), bounds.height()) * this.ratio;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProportionalCornerSize)) {
         return false;
      } else {
         ProportionalCornerSize that = (ProportionalCornerSize) other;
         float ownRatio = this.ratio;
         float otherRatio = that.ratio;
         // Ratios are compared with float ==, after the identity check above.
         return ownRatio == otherRatio;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
   }
}
