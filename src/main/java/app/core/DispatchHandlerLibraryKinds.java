/*
 * Routes each Message to the object held in target, acting on it according to the handler's kind.
 * Kind 0 drains an ApiClient2's pending broadcasts. Kind 1 completes a RouteController's waiting
 * result callback. Kinds 2 to 4 update route chooser and controller dialogs. Kind 5 delivers a
 * RouteProvider's pending descriptor or request change. The constructor sets kind 1 and binds the
 * handler to the main looper, and any kind other than 0 to 5 falls through to Handler's default
 * handling.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * DispatchHandler's kinds 0 to 5, kept here verbatim with the constructor of kind 1: androidx LocalBroadcastManager's
 * handler over TaggedHolder (0; TaggedHolder.java is out: it implements play-services-ads' package-private zzapq) and
 * mediarouter 1.8.1's handlers reading members the library keeps private or package-private: MediaRoute2Provider's
 * package-private GroupRouteController.mPendingCallbacks (1), MediaRouteChooserDialog's private mHandler, mRoutes,
 * mRouter, mCallback and package-private updateViewForState (2, as androidx.mediarouter.app.a_2),
 * MediaRouteDynamicChooserDialog's private mLastUpdateTime and mAdapter (3), MediaRouteDynamicControllerDialog's
 * package-private mRouteForVolumeUpdatingByUser and updateViewsIfNeeded (4), MediaRouteProvider's private
 * mPendingDescriptorChange, mCallback, mDescriptor and the package-private GlobalMediaRouter (5, as
 * androidx.mediarouter.media.a_2). They stay out of the build; the app creates no DispatchHandler of these kinds.
 */
final class DispatchHandlerLibraryKinds extends Handler {

    /**
     * Chooses the case that handleMessage runs. The constructor sets it, and nothing changes it
     * afterwards.
     */
    public final int kind;
    /**
     * The object that the kind's case casts and acts on. Its runtime type must match the kind, or
     * handleMessage throws ClassCastException.
     */
    public final Object target;

    public DispatchHandlerLibraryKinds(RouteController controller) {
        // Binding to the main looper means each message is handled on the main thread, whichever
        // thread sent it.
        super(Looper.getMainLooper());
        this.kind = 1;
        this.target = controller;
    }

    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // Only what 1 asks for a flush. Any other code goes to Handler's default handling.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                ApiClient2 apiClient2 = (ApiClient2) this.target;
                // Repeats until a pass finds the pending list empty, so broadcasts queued while
                // receivers run are delivered within this same message.
                while (true) {
                    int size;
                    TaggedHolder[] taggedHolderArr;
                    // The list is copied and cleared while the receivers map's lock is held. The
                    // receivers are called only after that lock is released.
                    synchronized ((HashMap) apiClient2.receivers) {
                        size = ((ArrayList) apiClient2.pendingBroadcasts).size();
                        if (size <= 0) {
                            return;
                        }
                        taggedHolderArr = new TaggedHolder[size];
                        ((ArrayList) apiClient2.pendingBroadcasts).toArray(taggedHolderArr);
                        ((ArrayList) apiClient2.pendingBroadcasts).clear();
                    }
                    for (int i2 = 0; i2 < size; i2++) {
                        TaggedHolder taggedHolder = taggedHolderArr[i2];
                        int size2 = ((ArrayList) taggedHolder.receivers).size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            ReceiverRecord record = (ReceiverRecord) ((ArrayList) taggedHolder.receivers).get(i3);
                            // Records marked dead are skipped but left in the list.
                            if (!record.dead) {
                                record.receiver.onReceive((Context) apiClient2.appContext, (Intent) taggedHolder.intent);
                            }
                        }
                    }
                }
            case 1:
                int i4 = message.what;
                int i5 = message.arg1;
                Object obj = message.obj;
                Bundle data = message.peekData();
                RouteController controller = (RouteController) this.target;
                // arg1 carries the request id that keys the waiting callback. A message whose id
                // has no callback is ignored.
                ResultCallback resultCallback = (ResultCallback) controller.callbacks.get(i5);
                if (resultCallback != null) {
                    // The callback is removed before it runs, so each id is answered at most once.
                    controller.callbacks.remove(i5);
                    // what 3 hands the bundle in obj to the callback. what 4 reads the error
                    // string and the bundle's text. In both cases the callback entry is already
                    // gone.
                    if (i4 == 3) {
                        resultCallback.onResult((Bundle) obj);
                    } else if (i4 == 4) {
                        if (data != null) {
                            data.getString("error");
                        }
                        Objects.toString((Bundle) obj);
                    }
                    return;
                }
                return;
            case 2:
                int i6 = message.what;
                androidx.mediarouter.app.a_2 dialog = (androidx.mediarouter.app.a_2) this.target;
                // what 1 passes the route list carried in obj to e.
                if (i6 == 1) {
                    dialog.e((List) message.obj);
                    return;
                }
                if (i6 != 2) {
                    // what 3 acts only while s is still empty. It calls h(3), then cancels every
                    // queued 1, 2 and 3, so no earlier update or timeout runs after this step.
                    if (i6 == 3 && dialog.s.isEmpty()) {
                        dialog.h(3);
                        Handler handler = dialog.G;
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.removeMessages(1);
                        dialog.f.h(dialog.q);
                        return;
                    }
                    return;
                }
                // what 2 also acts only while s is empty. After h(2) it replaces any queued 2 or 3
                // with a single 3 sent 15000 ms later, so the what-3 step runs once that delay
                // passes.
                if (dialog.s.isEmpty()) {
                    dialog.h(2);
                    Handler handler2 = dialog.G;
                    handler2.removeMessages(2);
                    handler2.removeMessages(3);
                    handler2.sendMessageDelayed(handler2.obtainMessage(3), 15000L);
                    return;
                }
                return;
            case 3:
                // Only what 1 is handled, and it carries the new route list in obj.
                if (message.what != 1) {
                    return;
                }
                List list = (List) message.obj;
                RouteChooserDialog chooserDialog = (RouteChooserDialog) this.target;
                chooserDialog.getClass();
                // The update time is stamped first, then the route list is replaced wholesale and
                // the adapter refreshed.
                chooserDialog.lastUpdateTime = SystemClock.uptimeMillis();
                chooserDialog.routes.clear();
                chooserDialog.routes.addAll(list);
                chooserDialog.adapter.refresh();
                return;
            case 4:
                int i8 = message.what;
                RouteControllerDialog controllerDialog = (RouteControllerDialog) this.target;
                // what 1 refreshes the views. what 2 refreshes metadata only when an update is
                // pending, clearing it first so that a repeated 2 does nothing.
                if (i8 != 1) {
                    if (i8 == 2 && controllerDialog.pendingUpdate != null) {
                        controllerDialog.pendingUpdate = null;
                        controllerDialog.refreshMetadata();
                        return;
                    }
                    return;
                }
                controllerDialog.updateViews();
                return;
            case 5:
                int i9 = message.what;
                RouteProvider provider = (RouteProvider) this.target;
                // what 1 delivers a pending descriptor change and what 2 a pending request change.
                // Each clears its pending flag before delivering, so a change raised during
                // delivery can set the flag again.
                if (i9 != 1) {
                    if (i9 != 2) {
                        return;
                    }
                    provider.requestChangePending = false;
                    provider.deliverRequestChanged(provider.request);
                    return;
                }
                provider.descriptorChangePending = false;
                ProviderCallback callback = provider.callback;
                // With no callback, or when the router has no record for this provider, the
                // descriptor change is dropped, but its flag is still cleared.
                if (callback != null) {
                    ProviderDescriptor descriptor = provider.descriptor;
                    androidx.mediarouter.media.a_2 router = (androidx.mediarouter.media.a_2) callback.router;
                    ProviderRecord providerRecord = router.d(provider);
                    if (providerRecord != null) {
                        router.o(providerRecord, descriptor);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.handleMessage(message);
        }
    }
}
