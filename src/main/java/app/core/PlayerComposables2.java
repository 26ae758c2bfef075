/*
 * Holds three ComposableLambda instances, built once when the class initializes. Each wraps a
 * player content lambda from another class under its own fixed integer key, with the tracked flag
 * set to false.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayerComposables2 {
   public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(
      1641872771,
      false,
      ComposableLambdas2.videoPlayerOkButton
   );
   public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(
      305121692,
      false,
      ComposableSingletons.videoPlayerProFeature
   );
   public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(
      -1125398863,
      false,
      PlayerComposables3.videoPlayerOverlayButtons
   );
}
