package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The favorites screen's shared composable lambdas: the favorite card's top-end remove button holds the remove icon
 * (FavoriteDisplayItemCardContent).
 */
public abstract class FunctionScopeSingletons {
    public static final ComposableLambda iconButtonContent = ComposableLambdaKt.composableLambdaInstance(-1944570861, false, FavoritesRemoveIconLambda.INSTANCE);
}
