/*
 * Stores every argument of one composable call so the call can be replayed. invoke is given a
 * Composer and a flags value, and renders again with the stored modifier, kind-specific values,
 * content lambda and flags. The incoming flags value is unboxed and dropped; only the stored flag
 * words are passed on.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;

/**
 * Restart lambda with two shapes set by its constructor. Kind 0 renders material3's ElevatedCard and
 * kind 1 a Crossfade. value, target and detail hold different types for each kind, so the
 * casts in invoke depend on the kind matching.
 */
public final class ComposableContentLambda3 extends Lambda implements Function2 {
   public final int kind;
   public final Modifier content;
   /**
    * Holds a Shape for kind 0 and an Enum for kind 1.
    */
   public final Object value;
   /**
    * Holds a CardColors for kind 0 and a FiniteAnimationSpec for kind 1.
    */
   public final Object target;
   /**
    * Holds a CardElevation for kind 0 and a String for kind 1.
    */
   public final Object detail;
   public final ComposableLambda composableLambda;
   /**
    * Change bits of the original call; invoke sets the low bit before each replay.
    */
   public final int changedFlags;
   /**
    * Passed through unchanged on every replay.
    */
   public final int defaultFlags;

   public ComposableContentLambda3(Modifier content, Shape editState, CardColors itemCallback, CardElevation actionHandler, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
      // Arity 2: a Composer and an int flags value.
      super(2);
      this.kind = 0;
      this.content = content;
      this.value = editState;
      this.target = itemCallback;
      this.detail = actionHandler;
      this.composableLambda = composableLambda;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public ComposableContentLambda3(Enum value, Modifier content, FiniteAnimationSpec progressChannel, String text, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
      super(2);
      this.kind = 1;
      this.value = value;
      this.content = content;
      this.target = progressChannel;
      this.detail = text;
      this.composableLambda = composableLambda;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)flagsArg).intValue();
            // The stored flags get their low bit set and go through updateChangedFlags before the
            // call, and both branches repeat this same step.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            CardElevation actionHandler = (CardElevation)this.detail;
            CardColors itemCallback = (CardColors)this.target;
            int defaults = this.defaultFlags;
            // ElevatedCard's content takes three arguments, so the stored lambda is cast to
            // Function3 here, while kind 1 passes it uncast.
            CardKt.ElevatedCard(this.content, (Shape)this.value, itemCallback, actionHandler, (kotlin.jvm.functions.Function3) this.composableLambda, composer, updatedFlags, defaults);
            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            String text = (String)this.detail;
            FiniteAnimationSpec progressChannel = (FiniteAnimationSpec)this.target;
            int defaults = this.defaultFlags;
            ArrowIcons.crossfade((Enum)this.value, this.content, progressChannel, text, this.composableLambda, composer, updatedFlags, defaults);
            return UnitValue.INSTANCE;
         }
      }
   }
}
