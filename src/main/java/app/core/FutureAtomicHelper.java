package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * Writes the fields of a future's waiter nodes (WaiterNode2 records its creating thread through it),
 * and settles a {@link FutureBase}'s value and wakes its waiters.
 */
public final class FutureAtomicHelper {
    public static final FutureAtomicHelper atomicHelper = new FutureAtomicHelper();
    public static final FutureAtomicHelper helper = atomicHelper;
    /** Stands for a null result, since a null value means "not settled yet". */
    public static final Object NULL = new Object();
    public static final AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");
    static final AtomicReferenceFieldUpdater<FutureBase, WaiterNode2> waitersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, WaiterNode2.class, "waiters");

    public final void setWaiter(WaiterNode2 node, Thread thread) {
        node.waiter = thread;
    }

    public final boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
        return valueUpdater.compareAndSet(future, expect, update);
    }

    /** The value a done future settles into: its result, an S if cancelled, a FailureHolder if failed. */
    public static Object getFutureValue(ListenableFuture future) {
        if (future.isCancelled()) {
            return new S(false);
        }
        try {
            Object result = Uninterruptibles.getUninterruptibly(future);
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new FailureHolder(e.getCause());
        } catch (CancellationException e) {
            return new S(false);
        } catch (Throwable t) {
            return new FailureHolder(t);
        }
    }

    public static Object completedValue(ListenableFuture future) {
        return getFutureValue(future);
    }

    /** Wakes every thread waiting on the settled future; later waiters see the sentinel and do not queue. */
    public static void complete(FutureBase future, boolean interrupted) {
        for (WaiterNode2 node = waitersUpdater.getAndSet(future, WaiterNode2.SENTINEL); node != null && node != WaiterNode2.SENTINEL; node = node.next) {
            Thread thread = node.waiter;
            if (thread != null) {
                node.waiter = null;
                LockSupport.unpark(thread);
            }
        }
    }

    public static void releaseWaiters(FutureBase future, boolean interrupted) {
        complete(future, interrupted);
    }
}
