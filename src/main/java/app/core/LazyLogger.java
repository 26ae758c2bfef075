/*
 * Creates a java.util.logging Logger for a class name on first request and caches it.
 * Double-checked locking on a private lock, with a volatile field, lets later calls return without
 * locking.
 */
package app.core;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String name;
    public final Object lock = new Object();
    public volatile Logger logger;

    public LazyLogger(Class clazz) {
        this.name = clazz.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            // Checked again under the lock, since another thread may have set it meanwhile.
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            Logger logger3 = Logger.getLogger(this.name);
            this.logger = logger3;
            return logger3;
        }
    }
}
