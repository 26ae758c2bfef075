/*
 * Builds fifteen Compose lambda singletons for dialog content at class initialization. Each wraps
 * a fixed integer key and a body that is either a singleton INSTANCE or a static field of
 * ComposableLambdas2. Callers read the public static fields, so every use shares one
 * ComposableLambda object per field.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {

    /**
     * The false argument creates each lambda untracked, and the body passed here stays fixed for
     * the lifetime of the class.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-224607958, false, DialogComposablesLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1685395538, false, DialogComposablesLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1705401881, false, LoadingNextChannelIndicator.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1960546069, false, DialogComposablesLambda4.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-761178744, false, DialogComposablesLambda5.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1098625743, false, CancelButtonLambda.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(471607100, false, DialogComposablesLambda7.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-312735982, false, ActivateSessionButtonLambda.INSTANCE);
    /**
     * Reading ComposableLambdas2.playerCardSpacer here triggers that class's static initialization
     * before this one finishes, and the lambda receives whatever value the field holds at that
     * moment; lambda11, lambda12, lambda14 and lambda15 depend on ComposableLambdas2 in the same
     * way.
     */
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1938722738, false, ComposableLambdas2.playerCardSpacer);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1494850139, false, DialogComposablesLambda10.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1058744078, false, ComposableLambdas2.playerSpacerB);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(19217032, false, ComposableLambdas2.cancelButton);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1417809294, false, DialogComposablesLambda13.INSTANCE);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1948524728, false, ComposableLambdas2.playerSpacerC);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-5362410, false, ComposableLambdas2.playerSpacerA);
}
