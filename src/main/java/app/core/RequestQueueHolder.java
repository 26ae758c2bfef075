/*
 * Keeps one process-wide request queue and sends requests through it. The constructor builds the
 * static queue on first use, under queueLock so that concurrent constructors create it once. It
 * chooses CustomRequestQueues.create or zzaqt.zza by a flag read from AdSettings. sendRequest
 * wraps method, url, header map and body in a HeaderRequest that completes the returned
 * ResponseFuture, logs it when logging is on, and enqueues it. sendRequest reads requestQueue
 * directly, so a RequestQueueHolder must have been constructed first.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaou;
import com.google.android.gms.internal.ads.zzapp;
import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzbcl;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueHolder {
    public static zzapp requestQueue;
    public static final Object queueLock = new Object();

    public RequestQueueHolder(Context context) {
        // The application context is preferred because the queue is static and would otherwise
        // keep whichever context came first; a null application context falls back to the given
        // one.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        synchronized (queueLock) {
            if (requestQueue == null) {
                zzbcl.zza(context);
                if (((Boolean) AdSettings.INSTANCE.flags.zza(zzbcl.zzew)).booleanValue()) {
                    requestQueue = CustomRequestQueues.create(context);
                } else {
                    requestQueue = zzaqt.zza(context, null);
                }
            }
        }
    }

    public static ResponseFuture sendRequest(int method, String url, HashMap hashMap, byte[] body) {
        ResponseFuture future = new ResponseFuture();
        ResultListener listener = new ResultListener(20, url, future);
        RequestLogger logger = new RequestLogger();
        HeaderRequest request = new HeaderRequest(method, url, future, listener, body, hashMap, logger);
        if (RequestLogger.isEnabled()) {
            try {
                Map headers = request.zzl();
                byte[] bodyBytes = body;
                if (bodyBytes == null) {
                    bodyBytes = null;
                }
                if (RequestLogger.isEnabled()) {
                    logger.log("onNetworkRequest", new EventCounters(url, "GET", headers, bodyBytes, 18));
                }
            } catch (zzaou e) {
                // A failure to read the headers is only logged; the request is still enqueued
                // below.
                LogTags.log(e.getMessage());
            }
        }
        requestQueue.zza(request);
        return future;
    }
}
