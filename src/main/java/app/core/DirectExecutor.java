/*
 * Executor whose behaviour depends on the mode passed at construction. Mode 5 starts a new Thread
 * for each task, and every other value runs the task synchronously on the calling thread before
 * execute returns. The five shared instances use modes 0 to 4, so all of them run tasks inline.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor DIRECT_EXECUTOR;
    public static final DirectExecutor DIRECT_EXECUTOR_FOUR;
    public static final DirectExecutor DIRECT_EXECUTOR_ONE;
    public static final DirectExecutor DIRECT_EXECUTOR_THREE;
    public static final DirectExecutor DIRECT_EXECUTOR_TWO;
    public final int mode;

    static {
        DIRECT_EXECUTOR = new DirectExecutor(0);
        DIRECT_EXECUTOR_ONE = new DirectExecutor(1);
        DIRECT_EXECUTOR_TWO = new DirectExecutor(2);
        DIRECT_EXECUTOR_THREE = new DirectExecutor(3);
        DIRECT_EXECUTOR_FOUR = new DirectExecutor(4);
    }

    public DirectExecutor(int i) {
        this.mode = i;
    }

    @Override
    public void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                runnable.run();
                break;
            case 2:
                runnable.run();
                break;
            case 3:
                runnable.run();
                break;
            case 4:
                runnable.run();
                break;
            case 5:
                // Starts a fresh, unpooled thread per task; none of the shared instances uses this
                // mode.
                new Thread(runnable).start();
                break;
            case 6:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
