/*
 * Holds one composable lambda, created once at class load from SingletonLambdas.content with
 * tracking turned off.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
    public static final ComposableLambda lambdaContent = ComposableLambdaKt.composableLambdaInstance(641200809, false, SingletonLambdas.content);
}
