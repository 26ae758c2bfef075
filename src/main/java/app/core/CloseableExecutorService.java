/*
 * Marker type that extends ExecutorService without adding any members of its own.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService extends ExecutorService {
}
