/*
 * Contract for handing a CallbackToFutureAdapter completer to an implementation, which returns an
 * object in exchange.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface CompleterAttachable {
    Object attachCompleter(CallbackToFutureAdapter.Completer cancellableContinuationScheduler);
}
