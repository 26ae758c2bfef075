package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 frames to the connection's output. FlowWindow reads the peer's limits through target and sends data
 * frames: a 9-byte header (24-bit length, type 0, flag 1 on the stream's last frame, 31-bit stream id) and the
 * payload.
 */
public final class FramedWriter {
    public final Peer target;
    private final OutputStream out;

    public FramedWriter(Peer target, OutputStream out) {
        this.target = target;
        this.out = out;
    }

    public void data(boolean endStream, int streamId, ByteBuffer2 source, int byteCount) throws IOException {
        byte[] header = {
            (byte) (byteCount >>> 16), (byte) (byteCount >>> 8), (byte) byteCount,
            0,
            (byte) (endStream ? 1 : 0),
            (byte) ((streamId >>> 24) & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId,
        };
        this.out.write(header);
        this.out.write(source.readByteArray(byteCount));
    }

    /** The other end of the connection; limits is its FrameLimits. */
    public static final class Peer {
        public Object limits = new FrameLimits();
    }
}
