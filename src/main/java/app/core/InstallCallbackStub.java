/*
 * Binder stub for app-update install-request callbacks. It registers itself under the
 * IAppUpdateServiceCallback descriptor. It keeps the update service client, a logger tagged
 * OnRequestInstallCallback and a TaskCompletionSource.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallCallbackStub extends RpcBase {
    public final UpdateServiceClient service;
    public final UpdateServiceClient updateService;
    public final TaggedLogger logger;
    public final TaskCompletionSource taskSource;

    public InstallCallbackStub(UpdateServiceClient service, TaskCompletionSource taskSource, String extra) {
        super(0);
        this.service = service;
        TaggedLogger callbackLogger = new TaggedLogger("OnRequestInstallCallback");
        // The same client reference is stored in both service and updateService.
        this.updateService = service;
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = callbackLogger;
        this.taskSource = taskSource;
    }
}
