/*
 * Runs a wrapped Runnable and logs any throwable at SEVERE, along with the runnable's text, before
 * passing the throwable on.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable runnable;

    public LogExceptionRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, t);
            Object unused = ThrowableSupport.instance;
            // RuntimeException and Error are rethrown unchanged. Any other throwable, such as a
            // checked exception escaping run, is wrapped in an AssertionError so it can leave a
            // method that declares no exceptions.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (!(t instanceof Error)) {
                throw new AssertionError(t);
            }
            throw (Error) t;
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + runnable + ")";
    }
}
