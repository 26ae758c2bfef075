/*
 * Five static ComposableLambda instances, each wrapping a lambda from ComposableLambdas2 or
 * ComposableSingletons under its own integer key. They are built once when the class loads, so
 * every composition reuses the same objects. The false argument creates them untracked. The first
 * two wrap accept and decline buttons, and the other three wrap pieces of a terms screen.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1152210231, false, ComposableLambdas2.acceptButton);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1623751336, false, ComposableLambdas2.declineButton);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1654233636, false, ComposableSingletons.termsInformationIcon);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(1938137821, false, ComposableSingletons.termsUserResponsibilityTitle);
    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(1235541982, false, ComposableSingletons.termsBodyText);
}
