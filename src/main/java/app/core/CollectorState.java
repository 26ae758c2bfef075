package app.core;

/** The state FlowContinuation keeps across a suspension of ChannelCollector.collect; nothing reads a member of it. */
public final class CollectorState {
}
