package app.core;

public interface LifecycleObserver2 extends LifecycleBase {
   /**
    * onCreate and onStart reject a null owner. onResume and onStop accept any owner and do
    * nothing.
    */
   default void onCreate(LifecycleHost owner) {
      RuntimeChecks.requireNonNullParam(owner, "owner");
   }

   default void onResume(LifecycleHost owner) {
   }

   default void onStart(LifecycleHost owner) {
      RuntimeChecks.requireNonNullParam(owner, "owner");
   }

   default void onStop(LifecycleHost owner) {
   }
}
