/*
 * Restart lambda that re-enters the Content composable of a Compose-hosting view, with kind
 * picking the view type: 0 for ComposeView, 1 for DialogLayout. block must be the type its kind
 * expects, or the cast in invoke throws ClassCastException. Each call returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.window.PopupLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class ComposeLambda9 extends Lambda implements Function2 {
    /**
     * Decides which cast invoke applies to block.
     */
    public final int kind;
    public final AbstractComposeView block;
    public final int changed;
    public ComposeLambda9(AbstractComposeView block, int changed, int kind) {
        super(2);
        this.block = block;
        this.changed = changed;
        this.kind = kind;
    }
   @Override
   public final Object invoke(Object composer, Object arg1){
       int kind = this.kind;
       Composer composer1 = (Composer) composer;
       ((Number) arg1).intValue();

       switch (kind) {
           case 0: {
               // Every branch builds the same flags: the stored changed value with bit 0 set,
               // passed through updateChangedFlags.
               int $composer = RecomposeScopeImplKt.updateChangedFlags((changed) | 1);
               ((ComposeView) block).Content(composer1, $composer);

               return UnitValue.INSTANCE;
           }

           case 1: {
               int $composer = RecomposeScopeImplKt.updateChangedFlags((changed) | 1);
               ((DialogLayout) block).Content(composer1, $composer);

               return UnitValue.INSTANCE;
           }

           // Every kind other than 0 and 1 treats block as a PopupLayout.
           default: {
               int $composer = RecomposeScopeImplKt.updateChangedFlags((changed) | 1);
               ((PopupLayout) block).Content(composer1, $composer);

               return UnitValue.INSTANCE;
           }
       }
   }
}
