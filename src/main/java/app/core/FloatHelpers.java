package app.core;

public abstract class FloatHelpers {
   public static final float SIX = (float)6;
   public static final float ONE = (float)1;

   // NaN (an unset value) also counts as near zero.
   public static final boolean isNearZero(float value) {
      // The bound is strict, so exactly 0.5 or -0.5 is not near zero.
      return Float.isNaN(value) || Math.abs(value) < 0.5F;
   }
}
