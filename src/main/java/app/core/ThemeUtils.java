/*
 * Resolves theme colors for views. getThemeColor and getThemeColorStateList read a single
 * attribute through the static TEMP_ARRAY, which each call overwrites. getDisabledThemeColor uses
 * a stateful color list's disabled color when there is one; otherwise it fades the plain theme
 * color by the theme's disabledAlpha, reusing a TypedValue kept per thread.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;

import androidx.core.graphics.ColorUtils;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class ThemeUtils {
   public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal<>();
   /**
    * A negative attribute in a state set means that state is absent, so STATE_DISABLED matches
    * views that are not enabled.
    */
   public static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
   public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
   public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
   public static final int[] STATE_CHECKED = {android.R.attr.state_checked};
   public static final int[] EMPTY_STATE = new int[0];
   public static final int[] TEMP_ARRAY = new int[1];

   public static void checkAppCompatTheme(Context context, View v) {
      TypedArray a =
            context.obtainStyledAttributes(R.styleable.AppCompatTheme);
      try {
         if (!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
            v.getClass().toString();
         }
      } finally {
         // The TypedArray is recycled in finally, even if reading it throws.
         a.recycle();
      }
   }

   public static int getDisabledThemeColor(Context context, int attr) {
      ColorStateList csl = getThemeColorStateList(context, attr);
      if (csl != null && csl.isStateful()) {
         // If the CSL is stateful, we'll assume it has a disabled state and use it
         return csl.getColorForState(STATE_DISABLED, csl.getDefaultColor());
      } else {
         // Else, we'll generate the color using disabledAlpha from the theme

         TypedValue tv = (TypedValue) TL_TYPED_VALUE.get();
         // Creates one TypedValue per thread on first use and reuses it after that.
         if (tv == null) {
            tv = new TypedValue();
            TL_TYPED_VALUE.set(tv);
         }

         Resources.Theme theme = context.getTheme();
         theme.resolveAttribute(android.R.attr.disabledAlpha, tv, true);
         final float disabledAlpha = tv.getFloat();

         final int baseColor = getThemeColor(context, attr);
         // Only alpha changes: base alpha 255 with disabledAlpha 0.5 gives round(127.5) = 128, and
         // RGB stays the same.
         final int disabledColor =
               ColorUtils.setAlphaComponent(baseColor, Math.round(
                     Color.alpha(baseColor) * disabledAlpha));
         return disabledColor;
      }
   }

   /**
    * Retrieve the {@code @ColorInt} for the attribute {@code attr}.
    */
   public static int getThemeColor(Context context, int attr) {
      TEMP_ARRAY[0] = attr;
      // With a null AttributeSet, the attribute in TEMP_ARRAY is read from the context theme.
      final TypedArray a = context.obtainStyledAttributes((AttributeSet) null, TEMP_ARRAY);
      try {
         // An unset attribute yields 0.
         return a.getColor(0, 0);
      } finally {
         a.recycle();
      }
   }

   /**
    * Returns a list loaded through AppCompatResources when the attribute points to a resource.
    * Otherwise it falls back to TypedArray.getColorStateList, which returns null for an unset
    * attribute.
    */
   public static ColorStateList getThemeColorStateList(Context context, int attr) {
      TEMP_ARRAY[0] = attr;
      final TypedArray a = context.obtainStyledAttributes((AttributeSet) null, TEMP_ARRAY);
      try {
         if (a.hasValue(0)) {
            final int id = a.getResourceId(0, 0);
            if (id != 0) {
               final ColorStateList csl = AppCompatResources.getColorStateList(context, id);
               if (csl != null) {
                  return csl;
               }
            }
         }
         return a.getColorStateList(0);
      } finally {
         a.recycle();
      }
   }
}
