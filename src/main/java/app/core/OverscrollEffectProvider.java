/*
 * Supplies a Compose overscroll effect built from the factory in the overscroll composition local,
 * and reuses the same instance across recompositions while that factory stays unchanged.
 */
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class OverscrollEffectProvider {
   /**
    * Shared key read by rememberOverscrollEffect; if null is provided here, no effect is created.
    */
   public static final ProvidableCompositionLocal OverscrollEffectLocal = OverscrollKt.getLocalOverscrollFactory();

   /**
    * Returns null when no overscroll config is provided. Otherwise it remembers an
    * OverscrollEffect across recompositions and rebuilds it only when the config changes.
    */
   public static final OverscrollEffect rememberOverscrollEffect(Composer composer) {
      // The replace group opened here must be closed on both return paths below, or the composer's
      // group stack is left unbalanced.
      composer.startReplaceGroup(282942128);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(282942128, 0, -1, "androidx.compose.foundation.rememberOverscrollEffect (Overscroll.kt:343)");
      }

      OverscrollFactory config = (OverscrollFactory)composer.consume(OverscrollEffectLocal);
      if(config == null) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceGroup();
         return null;
      } else {
         // changed compares against the factory stored from the previous composition, and the
         // Empty sentinel marks the first composition, so a new effect is built only in those two
         // cases.
         boolean changed = composer.changed(config);
         Object remembered = composer.rememberedValue();
         Object value = remembered;
         if(changed || remembered == Composer.Companion.getEmpty()) {
            value = config.createOverscrollEffect();
            composer.updateRememberedValue(value);
         }

         OverscrollEffect effect = (OverscrollEffect)value;
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceGroup();
         return effect;
      }
   }
}
