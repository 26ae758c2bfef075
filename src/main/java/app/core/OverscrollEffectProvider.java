package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class OverscrollEffectProvider {
   public static final ProvidableCompositionLocal OverscrollEffectLocal = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new ComputedDefaultLambda(28));

   /**
    * Returns null when no overscroll config is provided. Otherwise it remembers an
    * EdgeEffectOverscroll across recompositions and rebuilds it only when the config changes.
    */
   public static final EdgeEffectOverscroll rememberOverscrollEffect(Composer composer) {
      // startReplaceGroup must be matched by endReplaceGroup on every path, including the early
      // null return.
      composer.startReplaceGroup(282942128);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(282942128, 0, -1, "androidx.compose.foundation.rememberOverscrollEffect (Overscroll.kt:343)");
      }

      OverscrollConfig config = (OverscrollConfig)composer.consume(OverscrollEffectLocal);
      if(config == null) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceGroup();
         return null;
      } else {
         boolean changed = composer.changed(config);
         Object remembered = composer.rememberedValue();
         Object value = remembered;
         // The effect is rebuilt when the config changed or when nothing has been remembered yet
         // (the Empty sentinel).
         if(changed || remembered == Composer.Companion.getEmpty()) {
            Context context = config.context;
            value = new EdgeEffectOverscroll(context, config.density, config.size, config.padding);
            composer.updateRememberedValue(value);
         }

         EdgeEffectOverscroll effect = (EdgeEffectOverscroll)value;
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceGroup();
         return effect;
      }
   }
}
