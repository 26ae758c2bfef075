/*
 * Restart lambda shared by three composable call sites and chosen by variant. It keeps a content
 * object, eight positional arguments and the original changed flags. When Compose restarts the
 * group, it calls the matching composable again with exactly those captured values. Variant 0
 * re-invokes a ComposableLambdaImpl. Variant 1 calls the settings TV grid, and any other value
 * calls the settings screen.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposableLambdaWrapper2 implements Function2 {
   /**
    * The meaning of each positional argument depends on variant. Each branch casts them to the
    * types its callee expects, so pairing a variant with the wrong arguments throws
    * ClassCastException.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;
   public final Object arg7;
   public final Object arg8;
   public final Object content;
   /**
    * This is the changed bitmask from the first call, and each branch normalises it through
    * updateChangedFlags before calling again.
    */
   public final int changed;
   /**
    * Selects the branch in invoke: 0, 1, or any other value.
    */
   public final int variant;

   public ComposableLambdaWrapper2(Object content,
      Object arg1,
      Object arg2,
      Object arg3,
      Object arg4,
      Object arg5,
      Object arg6,
      Object arg7,
      Object arg8,
      int changed,
      int variant) {
      this.variant = variant;
      this.content = content;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg7 = arg7;
      this.arg8 = arg8;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The composer always comes from the first invoke argument. The second argument is read only
      // in variant 0.
      switch (this.variant) {
         case 0 : {
            Composer composer = (Composer)composerArg;
            int flags = ((Number)changedArg).intValue();
            ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.content;
            Object first = this.arg1;
            Object second = this.arg2;
            Object third = this.arg3;
            Object fourth = this.arg4;
            Object fifth = this.arg5;
            Object sixth = this.arg6;
            // Only this branch re-invokes the lambda itself with the captured changed value (the
            // library's own restart step, ComposableLambdaImpl.invoke with bit 0 forced).
            lambda.invoke(first, second, third, fourth, fifth, sixth, this.arg7, this.arg8, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            // Bit 0 is set before the flags are normalised, whereas variant 0 sets it after
            // normalising.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // The two focus requesters are always the last two arguments before the composer.
            FocusRequester firstState = (FocusRequester)this.arg7;
            FocusRequester secondState = (FocusRequester)this.arg8;
            SettingsScreenKt.settingsHubTvGrid((Function1)this.content, (Function0)this.arg1, (Function0)this.arg2, (Function0)this.arg3, (Function0)this.arg4, (AuthViewModel)this.arg5, (AuthUiState)this.arg6, firstState, secondState, composer, updateChangedFlags);
            return Unit.INSTANCE;
         }
         // This branch covers every variant other than 0 and 1, not just 2. Here the content slot
         // holds the AuthViewModel.
         default: {
            Composer composer = (Composer)composerArg;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            FocusRequester firstState = (FocusRequester)this.arg7;
            FocusRequester secondState = (FocusRequester)this.arg8;
            SettingsScreenKt.SettingsScreen((AuthViewModel)this.content, (MainTab)this.arg1, (Function1)this.arg2, (Function0)this.arg3, (Function0)this.arg4, (Function0)this.arg5, (PlayerViewModel)this.arg6, firstState, secondState, composer, updateChangedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
