package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Loader step that imports one batch of data using the given options.
 */
public interface ImportStep extends Loader {
    // Suspend function; the last parameter is its continuation.
    Object importBatch(
            final ImportBatchData data, 
            final ImportOptions options,
            final ContinuationImpl $completion
    );
}
