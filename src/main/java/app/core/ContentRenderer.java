/*
 * Two-argument lambda that redraws a button by calling SharedHelpers.button with the interaction
 * source, modifier, enabled flag, shape, colors, elevation, padding and content it captured at
 * construction. The Composer comes from the first argument at call time. The captured change flags
 * are not passed on as they are: their lowest bit is set first and the result then goes through
 * the Compose runtime's updateChangedFlags.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentRenderer extends Lambda implements Function2 {
   public final Function0 interactionSource;
   public final Modifier modifier;
   public final boolean enabled;
   public final Shape shape;
   public final ButtonColors colors;
   public final ButtonElevation elevation;
   public final PaddingValues contentPadding;
   public final ComposableLambda content;
   public final int changed;

   public ContentRenderer(Function0 interactionSource, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
         ButtonElevation elevation, PaddingValues contentPadding, ComposableLambda content, int changed) {
      // The arity of 2 matches Function2, the Composer plus an int.
      super(2);
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Number) o1).intValue();
      // Example: a captured changed of 6 becomes 7 before updateChangedFlags adjusts it; a value
      // that is already odd stays the same.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Function0 interactionSource = this.interactionSource;
      ButtonElevation elevation = this.elevation;
      PaddingValues contentPadding = this.contentPadding;
      SharedHelpers.button(interactionSource, this.modifier, this.enabled, this.shape, this.colors, elevation, contentPadding,
            this.content, composer, updateChangedFlags);
      // Returns the shared Unit instance, because the call is made only for its side effects.
      return UnitValue.INSTANCE;
   }
}
