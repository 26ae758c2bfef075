/*
 * Starts an initialisation task on the init executor during construction. Each getTask call then
 * chains two success steps after it on the background executor, so tokens are produced only after
 * initialisation succeeds.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

/**
 * Supplies tokens once the initialisation task has completed.
 */
public final class TokenProvider implements TaskProvider {
    public final ApiClient2 installations;

    public final Executor backgroundExecutor;

    public final Executor blockingExecutor;

    public final Task initTask;

    public final SyncLock lock;

    public TokenProvider(FirebaseApp firebaseApp, ServiceSource installationIdFactory, Executor backgroundExecutor,
                         Executor initExecutor, Executor blockingExecutor) {
        FontFamilyResolver.requireNonNull(firebaseApp);
        this.installations = new ApiClient2(firebaseApp, 11);
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        lock = new SyncLock();
        // A value from the id factory is not supported here
        if (installationIdFactory.get() != null) {
            // A non-null value aborts construction here, before the init task is started.
            throw new ClassCastException();
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The completion source goes to the runnable, and initTask is that source's task.
        initExecutor.execute(new InitRunnable(22, firebaseApp, source));
        initTask = source.getTask();
    }

    @Override
    public final Task getTask() {
        // Each call builds a new chain on the same initTask; if initTask fails, both steps are
        // skipped and the returned task fails too.
        return initTask
            .onSuccessTask(backgroundExecutor, new CollectSourceJob(this, 9))
            .onSuccessTask(backgroundExecutor, new CryptoDispatcher(24));
    }
}
