/*
 * Serves auth tokens from a Firebase auth handle that may be absent. fetchToken fails at once when
 * no handle is set. Otherwise it asks for a token, forcing a refresh if one is pending, and chains
 * a TokenContinuation on the worker pool with the generation read under the lock.
 * notifyTokenChanged bumps that generation and pushes the current token to the listener. Every
 * public method is synchronized on the instance, so the handle, flag and counter are always read
 * together.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthRepository extends BundleReaders {
    public final AuthCallbacks callbacks;
    public FirebaseAuthHandle auth;
    public TokenListener listener;
    /**
     * Incremented on every token change; each fetchToken passes its value at call time to its
     * continuation.
     */
    public int generation;
    /**
     * Read and cleared by fetchToken while the lock is held.
     */
    public boolean pendingRefresh;

    public AuthRepository(ProviderRegistry registry) {
        this.callbacks = new AuthCallbacks(this);
        registry.register(new CallbackDispatcher(this, 18));
    }

    public final synchronized Task fetchToken() {
        FirebaseAuthHandle firebaseAuthHandle = this.auth;
        if (firebaseAuthHandle == null) {
            // With no handle set, the caller gets a failed Task carrying AuthUnavailableException
            // rather than a thrown exception.
            return Tasks.forException(new AuthUnavailableException("auth is not available"));
        }
        boolean forceRefresh = this.pendingRefresh;
        FirebaseAuth firebaseAuth = (FirebaseAuth) firebaseAuthHandle;
        Task task = firebaseAuth.c(firebaseAuth.f, forceRefresh);
        // a forced refresh applies to one request only
        this.pendingRefresh = false;
        int i = this.generation;
        return task.continueWithTask(ExecutorHolder.WORKER_POOL, new TokenContinuation(this, i, 0));
    }

    public final synchronized User currentToken() {
        FirebaseAuthHandle firebaseAuthHandle = this.auth;
        String accessToken = null;
        if (firebaseAuthHandle != null) {
            FirebaseUser firebaseUser = ((FirebaseAuth) firebaseAuthHandle).f;
            if (firebaseUser != null) {
                accessToken = firebaseUser.z0();
            }
        }
        if (accessToken != null) {
            return new User(accessToken);
        }
        // No handle, no user object, or a null token value all give User.EMPTY, never null.
        return User.EMPTY;
    }

    public final synchronized void notifyTokenChanged() {
        this.generation++;
        TokenListener tokenListener = this.listener;
        if (tokenListener != null) {
            // currentToken re-enters the same monitor, which Java allows, so the listener gets the
            // token as of this change.
            tokenListener.onTokenChanged(currentToken());
        }
    }
}
