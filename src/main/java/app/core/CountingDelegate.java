/*
 * Wraps another gRPC stream tracer and forwards every callback to it unchanged, adding one step
 * when a stream closes: the outcome is counted as a success or a failure on the CallCounter
 * reached through tracker. Counting happens before the close is forwarded to the delegate.
 */
package app.core;

import io.grpc.Status;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingDelegate extends Modifier2 {
    public final ChainedInterceptor tracker;
    public final Modifier2 delegate;

    public CountingDelegate(ChainedInterceptor chainedInterceptor, Modifier2 modifierBase) {
        this.tracker = chainedInterceptor;
        this.delegate = modifierBase;
    }

    @Override
    public final void createPendingStream() {
        this.delegate.createPendingStream();
    }

    @Override
    public final void outboundHeaders() {
        this.delegate.outboundHeaders();
    }

    @Override
    public final void outboundMessage(int i) {
        this.delegate.outboundMessage(i);
    }

    @Override
    public final void messageRead(int i, long j) {
        this.delegate.messageRead(i, j);
    }

    @Override
    public final void inboundHeaders(MetadataStore metadataStore) {
        this.delegate.inboundHeaders(metadataStore);
    }

    @Override
    public final void outboundWireSize(long j) {
        this.delegate.outboundWireSize(j);
    }

    @Override
    public final void outboundUncompressedSize(long j) {
        this.delegate.outboundUncompressedSize(j);
    }

    @Override
    public final void outboundTrailers() {
        this.delegate.outboundTrailers();
    }

    @Override
    public final void inboundMessage(int i) {
        this.delegate.inboundMessage(i);
    }

    @Override
    public final void messageSent(int i, long j, long j2) {
        this.delegate.messageSent(i, j, j2);
    }

    @Override
    public final void inboundWireSize(long j) {
        this.delegate.inboundWireSize(j);
    }

    @Override
    public final void inboundUncompressedSize(long j) {
        this.delegate.inboundUncompressedSize(j);
    }

    @Override
    public final void streamClosed(Status action) {
        // tracker.delegate must be a CallCounter here; any other type makes this cast fail when
        // the stream closes.
        CallCounter callCounter = (CallCounter) this.tracker.delegate;
        boolean isOk = action.isOk();
        // With neither sink set, nothing is counted and both counters stay unchanged. With either
        // sink set, an OK status adds one to successCount and any other status adds one to
        // failureCount.
        CounterConfig config = callCounter.config;
        // Count finished calls by outcome only when a sink is configured
        if (config.primarySink != null || config.secondarySink != null) {
            if (isOk) {
                ((AtomicLong) callCounter.counters.successCount).getAndIncrement();
            } else {
                ((AtomicLong) callCounter.counters.failureCount).getAndIncrement();
            }
        }
        // The delegate still sees every close, whether or not it was counted.
        this.delegate.streamClosed(action);
    }

    @Override
    public final void streamCreated(IdentityValueMap identityValueMap, MetadataStore metadataStore) {
        this.delegate.streamCreated(identityValueMap, metadataStore);
    }

    @Override
    public final String toString() {
        // The string shows only the wrapped delegate, not the tracker.
        ToStringBuilder helper = ResultKt.toStringHelper(this);
        helper.add(this.delegate, "delegate");
        return helper.toString();
    }
}
