package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one static AtomicReference that starts at SharedHelper.INITIAL_STATE and is shared by
 * every user of the class.
 */
public abstract class SharedState {
   public static final AtomicReference state = new AtomicReference(SharedHelper.INITIAL_STATE);
}
