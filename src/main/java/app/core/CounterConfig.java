package app.core;

/** Where a CallCounter's counts go; calls are counted only when one of the two sinks is set. */
public final class CounterConfig {
    public final Object primarySink;
    public final Object secondarySink;

    public CounterConfig(Object primarySink, Object secondarySink) {
        this.primarySink = primarySink;
        this.secondarySink = secondarySink;
    }
}
