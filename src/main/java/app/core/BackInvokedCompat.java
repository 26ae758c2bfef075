/*
 * Thin static wrappers over the Android predictive-back API: look up a view's dispatcher, wrap a
 * Runnable as a back callback, and register or unregister that callback. Dispatcher and callback
 * are passed as Object and then cast, so any other types throw ClassCastException.
 */
package app.core;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
   public static OnBackInvokedDispatcher findDispatcher(View view) {
      return view.findOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback createCallback(Runnable runnable) {
      Objects.requireNonNull(runnable);
      return new RunnableBackCallback(runnable, 4);
   }

   /**
    * Priority 1000000 is the platform's overlay level.
    */
   public static void registerCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
   }

   public static void unregisterCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
   }
}
