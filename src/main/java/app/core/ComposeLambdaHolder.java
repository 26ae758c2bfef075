/*
 * Holds one shared composable lambda that wraps ComposableLambdas2.contextMenuContent under a
 * fixed key. It is created once, when the class loads.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-355168742, false, ComposableLambdas2.contextMenuContent);
}
