/*
 * Holds one flag's default value and loader, and resolves its current value. On the main thread a
 * read returns only the last cached value. Off the main thread a read reloads every cache in
 * FlagCacheRegistry.flags, writing each result under the shared REFRESH_LOCK. It then returns a
 * fresh call to this flag's own loader.
 */
package app.core;

import java.util.List;

public final class FlagCache {
    public volatile Object cachedValue;
    public final Object cacheLock;
    public final Object defaultValue;
    public final String flagName;
    public final Provider loader;
    public static final Object REFRESH_LOCK = new Object();

    public FlagCache(String flagName, Object defaultValue, Provider loader) {
        this.cacheLock = new Object();
        this.cachedValue = null;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    public final Object getValue(Object override) {
        synchronized (this.cacheLock) {
        }
        if (override != null) {
            return override;
        }
        // Without a registry store, only an override can replace the default.
        if (FlagRegistry.store == null) {
            return this.defaultValue;
        }
        synchronized (REFRESH_LOCK) {
            if (IntentLauncher.isMainThread()) {
                Object cached = this.cachedValue;
                return cached == null ? this.defaultValue : cached;
            }
        }
        try {
            for (FlagCache flagCache : (List<FlagCache>) FlagCacheRegistry.flags) {
                if (IntentLauncher.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object loaded = null;
                try {
                    Provider provider = flagCache.loader;
                    if (provider != null) {
                        loaded = provider.get();
                    }
                } catch (IllegalStateException unused) {
                }
                // A loader that is null or throws IllegalStateException leaves null here, so later
                // main-thread reads fall back to the default.
                Object lock = REFRESH_LOCK;
                synchronized (lock) {
                    flagCache.cachedValue = loaded;
                }
            }
        } catch (SecurityException unused2) {
        }
        Provider provider2 = this.loader;
        if (provider2 != null) {
            try {
                return provider2.get();
            } catch (IllegalStateException | SecurityException unused3) {
                return this.defaultValue;
            }
        }
        return this.defaultValue;
    }
}
