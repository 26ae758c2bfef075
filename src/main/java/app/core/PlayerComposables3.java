/*
 * Holds composable lambda singletons, each created once when the class loads and wrapping a
 * stateless content object under its own key, plus references to content lambdas kept elsewhere.
 * Callers reach two of them through getters and the rest through the public fields.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayerComposables3 {
    /**
     * Each key passed to composableLambdaInstance is the number in the field's name with its sign,
     * so -579670544 backs lambda$579670544.
     */
    public static final ComposableLambda lambda$1190936951 = ComposableLambdaKt.composableLambdaInstance(1190936951, false, SingletonContent1190936951.INSTANCE);
    public static final ComposableLambda lambda$1240269351 = ComposableLambdaKt.composableLambdaInstance(1240269351, false, SingletonContent1240269351.INSTANCE);
    public static final ComposableLambda lambda$1453400186 = ComposableLambdaKt.composableLambdaInstance(1453400186, false, SingletonContent1453400186.INSTANCE);
    public static final ComposableLambda lambda$1696175303 = ComposableLambdaKt.composableLambdaInstance(1696175303, false, SingletonContent1696175303.INSTANCE);
    public static final ComposableLambda lambda$579670544 = ComposableLambdaKt.composableLambdaInstance(-579670544, false, SingletonContent579670544.INSTANCE);
    /** The series detail list's loading and empty items (SeriesListBuilder; their bodies in SeriesDetailScreen.kt). */
    public static final kotlin.jvm.functions.Function3 lambda1 = SeriesDetailScreenKt.seriesLoadingItem;
    public static final kotlin.jvm.functions.Function3 lambda2 = SeriesDetailScreenKt.seriesNoContentItem;
    /** VideoPlayer's overlay-buttons body, which PlayerComposables2.thirdLambda wraps (SingletonContents.kt). */
    public static final Object videoPlayerOverlayButtons = VideoPlayerOverlayButtons.INSTANCE;

    /**
     * Returns the same instance on each call; nothing here rebuilds these lambdas.
     */
    public static ComposableLambda getLambda1240269351() {
        return lambda$1240269351;
    }

    public static ComposableLambda getLambda1453400186() {
        return lambda$1453400186;
    }
}
