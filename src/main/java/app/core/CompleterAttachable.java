package app.core;

/**
 * A single method taking a scheduler. The meaning of the returned Object is up to implementers.
 */
public interface CompleterAttachable {
    Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer);
}
