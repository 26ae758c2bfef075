/*
 * Runnable that attaches the stored IptvVerseApplication to the stored ApplicationRegistry while
 * holding the registry's lock; either value of kind leads to the same locked attach call.
 */
package app.core;

import com.dramerix.iptvverse.IptvVerseApplication;

public final class ApplicationInitTask implements Runnable {
    public final int kind;
    public final ApplicationRegistry registry;
    public final IptvVerseApplication application;

    public ApplicationInitTask(ApplicationRegistry registry,
                               IptvVerseApplication application,
                               int i) {
        this.kind = i;
        this.registry = registry;
        this.application = application;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            // Locking registry.lock makes this attach mutually exclusive with any other code
            // synchronized on that same object.
            synchronized (this.registry.lock) {
                this.registry.attach(this.application);
            }
        } else {
            synchronized (this.registry.lock) {
                this.registry.attach(this.application);
            }
        }
    }
}
