/*
 * Holds eleven ComposableLambda singletons. Each one is built once, when the class initializes, by
 * composableLambdaInstance from a fixed integer key, a tracked flag of false and a content object
 * from ComposableLambdas2, ComposableSingleton or PreviewLambdaContent. Every caller that reads a
 * field gets that same instance. The field names do not match the content they wrap: for example,
 * sliderLambda wraps selectedChip and headerLambda wraps selectedCard. Go by the third argument
 * when tracing what a field draws.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * The first argument is the key the runtime attaches to the lambda's group, and each field
     * here uses a different key.
     */
    public static final ComposableLambda programInfoLambda = ComposableLambdaKt.composableLambdaInstance(-1696458172, false, app.core.ComposableSingleton.CONTENT_DIVIDER);
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1208899707, false, app.core.PreviewLambdaContent.INSTANCE);
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(-1689885804, false, app.core.ComposableLambdas2.contentSpacerA);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(101120794, false, app.core.ComposableLambdas2.contentSpacerB);
    public static final ComposableLambda closeLambda = ComposableLambdaKt.composableLambdaInstance(1741679262, false, app.core.ComposableLambdas2.contentSpacerC);
    public static final ComposableLambda sliderLambda = ComposableLambdaKt.composableLambdaInstance(573208749, false, app.core.ComposableLambdas2.selectedChip);
    public static final ComposableLambda dropdownLambda = ComposableLambdaKt.composableLambdaInstance(916094685, false, app.core.ComposableLambdas2.loadingMoreFooter);
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(799897892, false, app.core.ComposableLambdas2.contentDividerB);
    public static final ComposableLambda labelLambda = ComposableLambdaKt.composableLambdaInstance(1409429829, false, app.core.ComposableLambdas2.contentDivider);
    public static final ComposableLambda switchLambda = ComposableLambdaKt.composableLambdaInstance(2018961766, false, app.core.ComposableLambdas2.contentProgress);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1862880372, false, ComposableLambdas2.selectedCard);
}
