/*
 * Runs one action against a ConnectionManager, chosen by kind when the runnable executes. The
 * actions are closing its transport, reconnecting, flushing and pinging, entering SHUTDOWN state,
 * or starting shutdown. Each branch reads the manager's fields at run time, so the transport
 * present at that moment decides whether anything happens.
 */
package app.core;

import io.grpc.ConnectivityState;

public final class ClientActionRunnable
implements Runnable {
    /**
     * Values 0 to 4 select fixed branches; any other value takes the default reconnect branch.
     */
    public final int kind;
    public final ConnectionManager target;

    public ClientActionRunnable(ConnectionManager connectionManager, int n) {
        this.kind = n;
        this.target = connectionManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                if (this.target.transport == null) return;
                ConnectionManager.startReconnect(this.target);
                return;
            }
            case 4: {
                // The flag is set before startShutdown is called, so a second run of kind 4
                // returns early.
                if (this.target.shutdownStarted) return;
                this.target.shutdownStarted = true;
                ConnectionManager.startShutdown(this.target);
                return;
            }
            case 3: {
                ConnectionManager connectionManager = this.target;
                connectionManager.logger.log(2, "Entering SHUTDOWN state");
                ConnectivityState channelState = ConnectivityState.SHUTDOWN;
                connectionManager.stateListener.setState(channelState);
                return;
            }
            case 2: {
                this.target.flush();
                Object object = this.target.pendingTask;
                if (object != null) {
                    object.getClass();
                }
                object = this.target.transport;
                if (object == null) return;
                object = ((ActiveTransport)object).keepAlive.handle;
                ((NodeBase)object).ping();
                return;
            }
            case 1: {
                ConnectionManager connectionManager = this.target;
                // Does nothing when the manager is closing or has no transport; otherwise the old
                // transport is closed before reconnecting.
                if (connectionManager.closing.get()) return;
                if (connectionManager.transport == null) return;
                connectionManager.closeTransport(false);
                ConnectionManager.startReconnect(connectionManager);
                return;
            }
            // Kind 0 leaves the switch and reaches the closeTransport(true) call below, the only
            // branch that gets there.
            case 0: 
        }
        this.target.closeTransport(true);
    }
}
