/*
 * Runnable that completes a DelegatingFuture from result, but only while that future's value is
 * still this runnable.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResumeRunnable implements Runnable
{
    public final DelegatingFuture owner;

    public final ListenableFuture result;

    public ResumeRunnable ( DelegatingFuture owner , ListenableFuture result )
    {
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (owner.value == this) {
            // The compare-and-set from this runnable to the result's value lets only one completer
            // win; if the value changed meanwhile, complete is not called.
            if (FutureAtomicHelper.helper.compareAndSetValue(owner, this, FutureAtomicHelper.getFutureValue(result))) {
                FutureAtomicHelper.complete(owner, false);
            }
        }
    }
}
