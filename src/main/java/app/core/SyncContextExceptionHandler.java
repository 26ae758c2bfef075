/*
 * Last-resort handler for exceptions that escape the channel's synchronization context. It logs
 * each one at SEVERE. On the first, it puts the channel into panic: it cancels the idle timer,
 * shuts down the resolver, installs a picker built from the throwable, clears the config and sets
 * the state to TRANSIENT_FAILURE.
 */
package app.core;

import java.util.logging.Level;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ManagedChannelCore channel;

    public SyncContextExceptionHandler(ManagedChannelCore channel) {
        this.channel = channel;
    }

    public final void uncaughtException(Thread thread, Throwable th) {
        ManagedChannelCore.logger.log(Level.SEVERE, "[" + this.channel.logId + "] Uncaught exception in the SynchronizationContext. Panic!", th);
        // panicMode is set first, so a later exception is still logged but repeats none of these
        // steps.
        if (!this.channel.panicMode) {
            this.channel.panicMode = true;
            this.channel.cancelIdleTimer(true);
            this.channel.shutdownResolver(false);
            PanicPicker panicPicker = new PanicPicker(th);
            this.channel.panicPicker = panicPicker;
            this.channel.delayedTransport.updatePicker(panicPicker);
            this.channel.configHolder.setValue(null);
            this.channel.channelLogger.log(4, "PANIC! Entering TRANSIENT_FAILURE");
            this.channel.stateManager.setState(ChannelState.TRANSIENT_FAILURE);
        }
    }
}
