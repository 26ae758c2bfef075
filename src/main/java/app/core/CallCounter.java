package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** What a ChainedInterceptor counts finished calls into: its sinks and its success and failure counts. */
public final class CallCounter implements Delegate {
    public final CounterConfig config;
    public final Counts counters = new Counts();

    public CallCounter(CounterConfig config) {
        this.config = config;
    }

    /** The finished-call counts, by outcome. */
    public static final class Counts {
        public final AtomicLong successCount = new AtomicLong();
        public final AtomicLong failureCount = new AtomicLong();
    }
}
