package app.core;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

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
    public BottomBarRunnable(Processor processor, StartStopToken request, boolean pause, int position) {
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
            // Kind 0 is Material's own bottom-app-bar runnable (BottomBarRunnableLibraryKinds); the app
            // creates none.
            case 0:
                throw new IllegalArgumentException("BottomBarRunnable kind 0");
            default: {
                Processor processor = (Processor) this.target;
                StartStopToken token = (StartStopToken) this.source;
                // With flag set, the worker is always removed (stopForegroundWork). Otherwise it is
                // removed only if no foreground worker has this id and this exact token is still
                // registered (stopWork). Both are Processor's public forms of the removal this
                // runnable did under Processor's private lock.
                if (this.flag) {
                    processor.stopForegroundWork(token, this.index);
                } else {
                    processor.stopWork(token, this.index);
                }
                Logger logger = Logger.get();
                Logger.tagWithPrefix("StopWorkRunnable");
                String stoppedId = ((StartStopToken) this.source).getId().getWorkSpecId();
                logger.getClass();
                return;
            }
        }
    }
}
