package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

/* Summary: Task continuation that TaskUtils.awaitTask chains to release its latch when the task completes. */
public final class TaskAdapter implements Continuation {
    public final Object target;
    public final int kind;

    public TaskAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
