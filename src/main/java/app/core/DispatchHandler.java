/*
 * Android Handler whose behavior is fixed by a kind number chosen at construction, with target
 * holding the object that kind works on. The coroutine-context constructor uses the main looper
 * and sets kind 6. For kinds other than 0 to 5, a message with what 3 launches a session-update
 * coroutine in the stored context, and any other message goes to the base Handler. Kinds 0 to 5
 * throw IllegalArgumentException as soon as a message arrives.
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
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DispatchHandler extends Handler {

    public final int kind;
    /**
     * Holds a CoroutineContext for kind 6, the ApiClient2 for kind 0, and whatever the caller
     * passed for other kinds.
     */
    public final Object target;

    public DispatchHandler(CoroutineContext coroutineContext) {
        // Binding to the main looper makes messages for this kind run on the main thread.
        super(Looper.getMainLooper());
        this.kind = 6;
        Intrinsics.checkNotNullParameter(coroutineContext, "backgroundDispatcher");
        this.target = coroutineContext;
    }

    public DispatchHandler(ApiClient2 apiClient2, Looper looper) {
        super(looper);
        this.kind = 0;
        this.target = apiClient2;
    }

    public DispatchHandler(Object obj, int i) {
        // The no-argument Handler constructor binds to the calling thread's looper.
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        // The kind chosen at construction decides how the target is interpreted.
        switch (this.kind) {
            // Kinds 0 to 5 (LocalBroadcastManager's and mediarouter's handlers) stand in DispatchHandlerLibraryKinds.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                throw new IllegalArgumentException("DispatchHandler kind " + this.kind);
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 3) {
                    BaseBundle extras = message.getData();
                    String string;
                    // A missing bundle or a missing key both fall back to an empty string, so the
                    // coroutine always gets a non-null value.
                    if (extras == null || (string = extras.getString("SessionUpdateExtra")) == null) {
                        string = "";
                    }
                    // Each such message builds a new scope from the stored context before
                    // launching SessionUpdateBlock.
                    CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.target), null, null, new SessionUpdateBlock(string, null), 3);
                } else {
                    message.toString();
                    // Every message other than what 3 falls through to Handler's default handling.
                    super.handleMessage(message);
                }
                return;
        }
    }
}
