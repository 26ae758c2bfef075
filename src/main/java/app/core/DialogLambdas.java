/*
 * Creates six composable lambdas once, when the class is first initialised, and keeps each in a
 * static final field. Each one is built by composableLambdaInstance from a distinct integer key,
 * tracked set to false and a singleton body taken from its class's INSTANCE or instance field.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogLambdas {
    public static final ComposableLambda trailingLambda = ComposableLambdaKt.composableLambdaInstance(743953357, false, TrailingLambda.INSTANCE);
    public static final ComposableLambda leadingLambda = ComposableLambdaKt.composableLambdaInstance(-25360441, false, LeadingLambda.INSTANCE);
    public static final ComposableLambda changePinIconLambda = ComposableLambdaKt.composableLambdaInstance(-1706034304, false, ChangePinIconLambda.INSTANCE);
    public static final ComposableLambda supportingLambda = ComposableLambdaKt.composableLambdaInstance(416018815, false, SupportingLambda.INSTANCE);
    public static final ComposableLambda cancelButtonLabel = ComposableLambdaKt.composableLambdaInstance(-880345722, false, CancelButtonLabel.instance);
    public static final ComposableLambda parentalControlSaveButton = ComposableLambdaKt.composableLambdaInstance(-111423232, false, ParentalControlSaveButton.INSTANCE);
}
