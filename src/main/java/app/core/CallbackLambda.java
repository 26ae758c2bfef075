package app.core;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A deferred component's handler, by kind. Kind 5 (FallbackResolver) keeps the component once it
 * becomes available, so the resolver forwards to it from then on.
 */
public final class CallbackLambda implements Deferred.DeferredHandler {
    public final Object owner;
    public final int kind;

    public CallbackLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handle(Provider provider) {
        ((FallbackResolver) this.owner).parent.set(provider.get());
    }
}
