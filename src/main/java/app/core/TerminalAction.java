package app.core;

import io.grpc.Status;

/** The tracer of the last ChainedInterceptor in a chain: it counts the closed stream and hands it on to no one. */
public final class TerminalAction extends Modifier2 {
    public final ChainedInterceptor tracker;

    public TerminalAction(ChainedInterceptor tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void streamClosed(Status status) {
        CallCounter callCounter = (CallCounter) this.tracker.delegate;
        CounterConfig config = callCounter.config;
        if (config.primarySink != null || config.secondarySink != null) {
            (status.isOk() ? callCounter.counters.successCount : callCounter.counters.failureCount).getAndIncrement();
        }
    }
}
