/*
 * Runs one of several unrelated jobs on a Callable, chosen by kind at construction, with target
 * cast to the type that job needs. Some kinds return a value, others return null, and kind 7
 * always ends in an exception. The three-argument constructor sets kind 7 and keeps only the
 * target.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;

import com.google.android.gms.measurement.internal.zzbh;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(MeasurementService target, zzbh measurement, String name) {
        this.kind = 7;
        this.target = target;
    }

    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                SessionHolder target;
                target = (SessionHolder) this.target;
                // The SessionHolder stays locked for the whole check, so trim, the rebuild test
                // and the reset of pendingOps happen as one step. Nothing is done when writer is
                // null.
                synchronized (target) {
                    SessionHolder locked = (SessionHolder) this.target;
                    if (locked.writer != null) {
                        locked.trim();
                        if (((SessionHolder) this.target).needsRebuild()) {
                            ((SessionHolder) this.target).rebuild();
                            ((SessionHolder) this.target).pendingOps = 0;
                        }
                    }
                }
                return null;
            }
            case 1:
                ((DispatchRunnable4) this.target).run();
                return null;
            case 2: {
                ProxyReply reply = new ProxyReply();
                reply.proxy = (JsReplyProxyBoundaryInterface) this.target;
                return reply;
            }
            case 3: {
                // running is set before any work starts. The thread drops to Android's background
                // priority (10) while the queue drains and pending binder commands are flushed. A
                // failure sets cancelled, still posts null to the main thread and is rethrown.
                // Success posts null too, so every run ends with one post.
                MainThreadPoster mainThreadPoster = (MainThreadPoster) this.target;
                mainThreadPoster.running.set(true);
                try {
                    android.os.Process.setThreadPriority(10);
                    mainThreadPoster.drainQueue();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        mainThreadPoster.cancelled.set(true);
                        throw e;
                    } finally {
                        mainThreadPoster.postToMain(null);
                    }
                }
                mainThreadPoster.postToMain(null);
                return null;
            }
            case 4:
                return ((ViewSignalSource) this.target).getViewSignals();
            case 5:
                // Mode 0 opens the preferences as private to the app.
                return ((Context) this.target).getSharedPreferences("google_sdk_flags", 0);
            case 7: {
                // Connects and resets the service state, then always throws, so this kind never
                // returns a value to its caller.
                MeasurementService target = (MeasurementService) this.target;
                target.service.connect();
                ServiceState state = target.service.state;
                com.google.android.gms.measurement.internal.b.K(state);
                state.reset();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 8: {
                UtilLog logger = com.google.android.gms.ads.internal.util.b.l;
                com.google.android.gms.ads.internal.util.b utils = AdsGlobalState.INSTANCE.utils;
                return com.google.android.gms.ads.internal.util.b.l((Uri) this.target);
            }
            // Kind 6 and the default (kind 9 and any kind not listed) stand in TaskCallableLibraryKinds.
            default:
                throw new IllegalArgumentException("TaskCallable kind " + this.kind);
        }
    }
}
