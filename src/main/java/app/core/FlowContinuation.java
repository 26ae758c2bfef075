/*
 * Holds the locals of a suspended ChannelCollector.collect call across suspension.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public ChannelCollector value;
    public Object values;
    public Object element;
    public CollectorState state;
    public Object result;
    public int isLoadingMovies;
    public final ChannelCollector owner;

    public FlowContinuation(ChannelCollector channelCollector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelCollector;
    }

    /**
     * On resume, the result is stored, the top bit of isLoadingMovies is set, and collect is
     * re-entered with this object. The top bit is the Kotlin coroutine marker that lets collect
     * tell a resumed call from a fresh one.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.isLoadingMovies |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
