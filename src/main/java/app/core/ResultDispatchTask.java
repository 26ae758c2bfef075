/*
 * Task run on the listener state's executor. It sends a close status and metadata to the
 * dispatcher, then runs the owner's success or failure callback. A status already stored in the
 * holder's result takes precedence over the one passed in.
 */
package app.core;

import io.grpc.Status;

public final class ResultDispatchTask extends TaskBase {
    public final DownloadListener holder;
    public final MetadataStore callbackResult;
    public final Status status;

    public ResultDispatchTask(DownloadListener downloadListener, Status action, MetadataStore metadataStore) {
        super(((DispatchState) downloadListener.state).executor, 1);
        this.holder = downloadListener;
        this.status = action;
        this.callbackResult = metadataStore;
    }

    public final void doExecuteEngine() {
        Status action = this.status;
        MetadataStore metadataStore = this.callbackResult;
        Status action2 = (Status) this.holder.result;
        // When the holder already has a result status, that status is used, and the metadata is
        // replaced by an empty store.
        if (action2 != null) {
            action = action2;
            metadataStore = new MetadataStore();
        }
        ((DispatchState) this.holder.state).dispatching = true;
        // finish and the outcome callback run in finally, so they happen even if onClose throws;
        // the callback is chosen from the status that was actually sent.
        try {
            ((DelayKt) this.holder.dispatcher).onClose(action, metadataStore);
        } finally {
            ((DispatchState) this.holder.state).finish();
            ChannelOwner channelOwner = ((DispatchState) this.holder.state).owner;
            if (action.isOk()) {
                ((Runnable0) channelOwner.successCallback).run();
            } else {
                ((Runnable0) channelOwner.failureCallback).run();
            }
        }
    }

    @Override
    public final void runInContext() {
        Tracing.begin();
        TaskCloseable closeable;
        try {
            SharedHelper2 channel = ((DispatchState) this.holder.state).channel;
            Tracing.autoClose();
            closeable = Tracing.closeable;
            closeable.getClass();
            doExecuteEngine();
        } catch (Throwable th) {
            // A failure while touching the closeable is attached as suppressed, so the original
            // throwable is the one rethrown.
            try {
                Tracing.closeable.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closeable.getClass();
    }
}
