package app.core;

/**
 * A connection's outbound flow control, as FlowWindow reads it: the frame writer its data goes to (a FramedWriter)
 * and the connection-level window (a FlowWindow) every stream's data is also debited from.
 */
public class PaintStyle {
    public Object frameWriter;
    public Object connectionWindow;
}
