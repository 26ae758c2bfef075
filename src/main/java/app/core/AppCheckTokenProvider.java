/*
 * Keeps two ServiceSource providers, an Executor and a shared AtomicReference named cachedToken
 * that starts empty. Each constructor argument is first passed to lc0.u with its name.
 * Construction ends by handing the Deferred2 a TokenListener bound to this instance through
 * whenAvailable.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AppCheckTokenProvider {
    public final AtomicReference cachedToken;
    public final Executor executor;
    public final ServiceSource tokenProvider;
    public final ServiceSource instanceId;

    public AppCheckTokenProvider(ServiceSource deferredAuthProvider, ServiceSource deferredAppCheckProvider, Deferred2 firebaseInstanceIdDeferred, Executor executor) {
        lc0.u(deferredAuthProvider, "tokenProvider");
        lc0.u(deferredAppCheckProvider, "instanceId");
        lc0.u(firebaseInstanceIdDeferred, "appCheckDeferred");
        lc0.u(executor, "executor");
        this.tokenProvider = deferredAuthProvider;
        this.instanceId = deferredAppCheckProvider;
        this.executor = executor;
        AtomicReference atomicReference = new AtomicReference();
        this.cachedToken = atomicReference;
        // Registered after every field is assigned, so a listener that runs at once already sees
        // all four fields set.
        firebaseInstanceIdDeferred.whenAvailable(new TokenListener(this));
    }
}
