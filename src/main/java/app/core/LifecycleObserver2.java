/*
 * Lets implementers override only the lifecycle callbacks they need; each default body does
 * nothing, except that onCreate and onStart first reject a null owner.
 */
package app.core;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public interface LifecycleObserver2 extends LifecycleObserver {
   default void onCreate(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   default void onResume(LifecycleOwner owner) {
   }

   default void onStart(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   default void onStop(LifecycleOwner owner) {
   }
}
