/*
 * Creates seven Compose lambda singletons once, when the class is first initialized, so every
 * caller reuses the same ComposableLambda objects. Each one pairs a fixed integer key with a
 * singleton body, and the false argument creates it untracked.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons4 {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-667274526, false, ComposableSingletons4Lambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(675393760, false, ComposableSingletons4Lambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1724217715, false, ComposableSingletons4Lambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1378120737, false, ComposableSingletons4Lambda4.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(2146780557, false, ComposableSingletons4Lambda5.INSTANCE);
    /**
     * lambda6 takes its body from DownloadsPlayEpisodeLambda rather than a
     * ComposableSingletons4LambdaN class, so a field's position in this list does not tell which
     * body it wraps.
     */
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1374610162, false, DownloadsPlayEpisodeLambda.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-157684537, false, ComposableSingletons4Lambda7.INSTANCE);
}
