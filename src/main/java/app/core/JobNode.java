/*
 * Declares a disposable handle that can be cancelled with a cause and report its parent Job.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface JobNode extends DisposableHandle {
   boolean cancel(Throwable cause);

   Job getParent();
}
