package app.core;

import io.grpc.Status;

/**
 * What Dispatcher2.createAction makes for one stream: a tracer told of the stream's events. Each event does
 * nothing here; CountingDelegate and TerminalAction override the ones they use.
 */
public class Modifier2 {
    public void streamCreated(IdentityValueMap attributes, MetadataStore headers) {
    }

    public void createPendingStream() {
    }

    public void outboundHeaders() {
    }

    public void inboundHeaders(MetadataStore headers) {
    }

    public void outboundTrailers() {
    }

    public void outboundMessage(int seqNo) {
    }

    public void inboundMessage(int seqNo) {
    }

    public void messageSent(int seqNo, long wireSize, long uncompressedSize) {
    }

    public void messageRead(int seqNo, long wireSize) {
    }

    public void outboundWireSize(long bytes) {
    }

    public void outboundUncompressedSize(long bytes) {
    }

    public void inboundWireSize(long bytes) {
    }

    public void inboundUncompressedSize(long bytes) {
    }

    public void streamClosed(Status status) {
    }
}
