/*
 * A no-argument action whose behaviour depends on kind. Kind 0 handles the view's last hover
 * event, and every other kind returns the result of HoverTrackingView.refresh for the same view.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.jvm.internal.Lambda;

public final class HoverTimerAction extends Lambda implements NoArgFunction {
    public final int kind;
    public final HoverTrackingView view;

    public HoverTimerAction(HoverTrackingView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HoverTrackingView view = this.view;
                MotionEvent hoverEvent = view.lastHoverEvent;
                if (hoverEvent != null) {
                    int action = hoverEvent.getActionMasked();
                    // hover move or hover enter
                    if (action == 7 || action == 9) {
                        // The uptime taken here is stored on the view before hoverRunnable is
                        // posted, so the runnable runs after this timestamp has been recorded.
                        view.lastHoverTime = SystemClock.uptimeMillis();
                        view.post(view.hoverRunnable);
                    }
                }
                return vt1.a;
            default:
                return HoverTrackingView.refresh(this.view);
        }
    }
}
