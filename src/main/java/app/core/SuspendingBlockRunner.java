/*
 * Runner contract with two entry points: runBlock takes a scope, a block and a continuation, and
 * runSuspend takes only a continuation.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SuspendingBlockRunner extends BaseRunner {
    Object runBlock(RunnerScope scope, Function2 block, SuspendLambda continuation);

    Object runSuspend(SuspendLambda continuation);
}
