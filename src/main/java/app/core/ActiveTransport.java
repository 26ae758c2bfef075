package app.core;

/** A ConnectionManager's open transport and the keep-alive that pings over it (ClientActionRunnable kind 2). */
public class ActiveTransport {
    public final KeepAlive keepAlive;

    public ActiveTransport(KeepAlive keepAlive) {
        this.keepAlive = keepAlive;
    }

    /** The keep-alive's pinger. */
    public static final class KeepAlive {
        public final NodeBase handle;

        public KeepAlive(NodeBase handle) {
            this.handle = handle;
        }
    }
}
