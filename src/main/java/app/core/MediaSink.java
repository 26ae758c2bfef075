package app.core;

/**
 * Contract for a sample output: configure, write buffers, flush, stop, release, readiness check.
 */
public interface MediaSink {
    void configure(SinkFormat format);

    void flush();

    boolean isReady();

    void release();

    void stop();

    void write(SampleBuffer buffer);
}
