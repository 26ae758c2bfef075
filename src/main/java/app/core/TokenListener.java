package app.core;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stores the instance a deferred component provides once it becomes available.
 */
public final class TokenListener implements Deferred.DeferredHandler {
    public final AppCheckTokenProvider owner;

    public TokenListener(AppCheckTokenProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Provider provider) {
        this.owner.cachedToken.set(provider.get());
    }
}
