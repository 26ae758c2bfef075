package app.core;

/** The stream a FlowWindow sends data for (a StreamTransport). */
public interface FlowStream {
}
