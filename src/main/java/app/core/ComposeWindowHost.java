/*
 * Builds a continuation for block in the constructor, passing this host for two of its arguments,
 * and starts it through KeyEventUtils.startCancellable when onStart runs.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ComposeWindowHost extends ActivationFailure {
    public final Continuation composition;

    public ComposeWindowHost(JobContext context, Function2 block) {
        super(context, true, false);
        this.composition = CoroutineIntrinsics.createUnintercepted(this, block, this);
    }

    @Override
    public final void onStart() {
        KeyEventUtils.startCancellable(this.composition, this);
    }
}
