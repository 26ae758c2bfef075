package app.core;

import com.google.firebase.inject.Deferred;

/**
 * A component that may become available later; handlers run once it is.
 */
public interface Deferred2 extends Deferred {
}
