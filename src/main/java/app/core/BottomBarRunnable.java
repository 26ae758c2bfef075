package app.core;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable for two jobs, chosen by kind: 0 translates a bottom app bar's action menu view, 1
 * stops work for a token.
 */
public final class BottomBarRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;
    public final boolean flag;
    public final int index;

    /**
     * kind 1: target is the processor and source is the token, and neither may be null.
     */
    public BottomBarRunnable(WorkProcessor processor, WorkToken request, boolean pause, int position) {
        kind = 1;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(request, "token");
        target = processor;
        source = request;
        flag = pause;
        index = position;
    }

    /**
     * kind 0: source is the bar, target is the view, and index carries the inset.
     */
    public BottomBarRunnable(BottomAppBar bottomAppBar, ActionMenuView view, int leftInset, boolean animate) {
        kind = 0;
        this.source = bottomAppBar;
        this.target = view;
        this.index = leftInset;
        this.flag = animate;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                BottomAppBar bottomAppBar = (BottomAppBar) this.source;
                ActionMenuView view = (ActionMenuView) this.target;
                view.setTranslationX(bottomAppBar.D(view, this.index, this.flag));
                return;
            }

            default: {
                stop: {
                    WorkProcessor processor = (WorkProcessor) this.target;
                    WorkToken token = (WorkToken) this.source;
                    String workId = token.id.value;
                    PlaybackController controller;
                    // With flag set, the worker is always removed. Otherwise it is removed only if
                    // no active worker has this id and this exact token is still registered.
                    if (this.flag) {
                        // Removal happens under processor.lock, and stopWorker runs after the lock
                        // is released.
                        synchronized (processor.lock) {
                            controller = processor.removeWorker(workId);
                        }

                        WorkProcessor.stopWorker(controller, this.index);
                    } else {
                        synchronized (processor.lock) {
                            if (processor.activeWorkers.get(workId) != null) {
                                SharedHelper2.getInstance().getClass();
                                // break stop skips stopWorker, but the logging step below still
                                // runs on every path.
                                break stop;
                            }

                            Set tokens = (Set) processor.tokensById.get(workId);
                            if (tokens == null || !tokens.contains(token)) {
                                break stop;
                            }

                            controller = processor.removeWorker(workId);
                        }

                        WorkProcessor.stopWorker(controller, this.index);
                    }
                }

                SharedHelper2 logger = SharedHelper2.getInstance();
                SharedHelper2.createWorkTag("StopWorkRunnable");
                String stoppedId = ((WorkToken) this.source).id.value;
                logger.getClass();
                return;
            }
        }
    }
}
