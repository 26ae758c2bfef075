/*
 * Presents a ListenableFuture as a ListenableScheduledFuture by pairing it with a ScheduledFuture.
 * The result, completion, cancellation state and listeners come from the listenable future, while
 * delay and ordering come from the scheduled one. delegate() returns the listenable future to
 * ForwardingObject, whose toString is built from it.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.collect.ForwardingObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;

public final class ScheduledListenableFuture extends ForwardingObject implements ScheduledFuture, ListenableScheduledFuture, Future {
   public final ListenableFuture future;
   public final ScheduledFuture scheduled;

   public ScheduledListenableFuture(ListenableFuture future, ScheduledFuture scheduled) {
      this.future = future;
      this.scheduled = scheduled;
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.future.addListener(listener, executor);
   }

   public final boolean cancelDelegate(boolean mayInterrupt) {
      return this.future.cancel(mayInterrupt);
   }

   /**
    * The listenable future is cancelled first, and the scheduled task only if that succeeded. If
    * the future had already finished, false is returned and the schedule is left untouched.
    */
   @Override
   public final boolean cancel(boolean mayInterrupt) {
      boolean cancelled = this.cancelDelegate(mayInterrupt);
      if (cancelled) {
         this.scheduled.cancel(mayInterrupt);
      }

      return cancelled;
   }

   @Override
   public final int compareTo(Object other) {
      // Ordering among Delayed tasks uses the schedule alone, so two wrappers compare as their
      // scheduled futures do, whatever their result state.
      Delayed delayed = (Delayed)other;
      return this.scheduled.compareTo(delayed);
   }

   @Override
   public final Object delegate() {
      return this.future;
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.future.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.future.get(timeout, unit);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.scheduled.getDelay(unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.future.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.future.isDone();
   }
}
