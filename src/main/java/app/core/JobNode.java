package app.core;

/**
 * Releasable that can be cancelled with an optional cause and reports its parent job.
 */
public interface JobNode extends Releasable {
   boolean cancel(Throwable cause);

   CoroutineJob getParent();
}
