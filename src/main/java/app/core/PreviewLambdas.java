/*
 * Holds one composable lambda, built once at class initialisation from PreviewLambdaHolder.content
 * with tracked set to false.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(818736383, false, PreviewLambdaHolder.content);
}
