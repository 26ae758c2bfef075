/*
 * Restart lambda that runs lc0.a again with a fixed set of captured arguments when Compose
 * recomposes its scope. The constructor stores each argument in a field, and invoke passes them
 * back by position with the current Composer and freshly derived change masks. The field order
 * must therefore match lc0.a's parameter order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextButtonContent extends Lambda implements Function2 {
   public final Function0 onClick;
   public final ComposableLambda titleContent;
   /**
    * A Modifier, forwarded in the third argument slot.
    */
   public final Modifier colors;
   public final ComposableLambda textContent;
   public final ComposableLambda leadingContent;
   public final Function2 bodyContent;
   public final ComposableLambda trailingContent;
   public final Shape shape;
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final long disabledColor;
   public final float elevation;
   /**
    * A DialogProperties value, forwarded as the fourteenth argument.
    */
   public final DialogProperties padding;
   /**
    * Both masks and defaultFlags are captured at creation; only the two masks are normalized again
    * on each invoke, and defaultFlags passes through as is.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public TextButtonContent(
      Function0 onClick,
      ComposableLambda titleContent,
      Modifier colors,
      ComposableLambda textContent,
      ComposableLambda leadingContent,
      Function2 bodyContent,
      ComposableLambda trailingContent,
      Shape shape,
      long containerColor,
      long contentColor,
      long borderColor,
      long disabledColor,
      float elevation,
      DialogProperties padding,
      int changedFlags,
      int changedFlags2,
      int defaultFlags
   ) {
      // Arity 2 matches the two arguments of invoke: the Composer and an int mask.
      super(2);
      this.onClick = onClick;
      this.titleContent = titleContent;
      this.colors = colors;
      this.textContent = textContent;
      this.leadingContent = leadingContent;
      this.bodyContent = bodyContent;
      this.trailingContent = trailingContent;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.elevation = elevation;
      this.padding = padding;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming mask is unboxed and discarded. Bit 0 is set on the captured first mask before
      // updateChangedFlags normalizes it, so a captured 6 goes in as 7, while the second mask is
      // normalized as captured.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      lc0.a(
         this.onClick,
         this.titleContent,
         this.colors,
         this.textContent,
         this.leadingContent,
         this.bodyContent,
         this.trailingContent,
         this.shape,
         this.containerColor,
         this.contentColor,
         this.borderColor,
         this.disabledColor,
         this.elevation,
         this.padding,
         composer,
         changed,
         changed2,
         this.defaultFlags
      );
      return vt1.a;
   }
}
