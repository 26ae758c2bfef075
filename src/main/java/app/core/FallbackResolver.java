/*
 * Answers lookups through a parent resolver held in an atomic reference that starts empty; the
 * constructor registers a callback on the Deferred source. Until a parent is stored, resolve
 * returns the shared fallbackValue and both isReady and supports return false. Once a parent is
 * set, all three defer to it.
 */
package app.core;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class FallbackResolver {

    public static final SettingsFactoryV1 fallbackValue = new SettingsFactoryV1(10);
    public final Deferred source;
    public final AtomicReference parent = new AtomicReference(null);

    public FallbackResolver(Deferred deferred) {
        this.source = deferred;
        deferred.whenAvailable(new CallbackLambda(this, 5));
    }

    public final SettingsFactoryV1 resolve(String str) {
        FallbackResolver fallbackResolver = (FallbackResolver) this.parent.get();
        return (fallbackResolver == null) ? fallbackValue : fallbackResolver.resolve(str);
    }

    public final boolean isReady() {
        FallbackResolver fallbackResolver = (FallbackResolver) this.parent.get();
        return (fallbackResolver == null || !fallbackResolver.isReady()) ? false : true;
    }

    public final boolean supports(String str) {
        FallbackResolver fallbackResolver = (FallbackResolver) this.parent.get();
        return (fallbackResolver == null || !fallbackResolver.supports(str)) ? false : true;
    }
}
