/*
 * Pairs a 64-bit color and a blend-mode code with the platform ColorFilter built from them when
 * the object is created. Equality, hashing and toString use only the color and the blend mode,
 * never the built filter. Two instances made from the same inputs therefore compare equal even
 * though each holds its own filter object.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
   public final ColorFilter filter;
   public final long color;
   public final int blendMode;

   public BlendModeColorFilter(long color, int blendMode) {
      ColorFilter filter;
      // The blend-mode filter class exists only from API 29; older devices get the mode mapped to
      // a PorterDuff mode instead.
      if (Build.VERSION.SDK_INT >= 29) {
         filter = new android.graphics.BlendModeColorFilter(ColorValue.toArgb(color), BlendModes.toBlendMode(blendMode));
      } else {
         filter = new PorterDuffColorFilter(ColorValue.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
      }
      this.filter = filter;
      this.color = color;
      this.blendMode = blendMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BlendModeColorFilter)) {
         return false;
      }
      BlendModeColorFilter that = (BlendModeColorFilter) other;
      if (!ColorValue.sameColor(this.color, that.color)) {
         return false;
      }
      return this.blendMode == that.blendMode;
   }

   @Override
   public final int hashCode() {
      int token = ColorValue.token;
      // The hash is 31 * color hash + blendMode, so it mixes exactly the two fields that equals
      // compares.
      int colorHash = Long.hashCode(this.color) * 31;
      return Integer.hashCode(this.blendMode) + colorHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      MiscUtils.appendColor(this.color, ", blendMode=", builder);
      return builder.append((Object) BlendModes.nameOf(this.blendMode)).append(')').toString();
   }
}
