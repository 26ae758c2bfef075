package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import androidx.core.widget.ListViewCompat;
import io.grpc.LoadBalancer;

/**
 * One frame of a ListAutoScroller's auto-scroll: scrolls the list by the distance the ramp gives
 * since the last frame and posts itself for the next frame until the scroll ends.
 */
public final class ScrollRunnable implements Runnable {
    public final ListAutoScroller scroller;
    public final int kind;
    // Kind 28's picker (PickerHandler): its subchannel is asked to connect.
    public final PickerHandler picker;

    public ScrollRunnable(ListAutoScroller scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
        this.picker = null;
    }

    public ScrollRunnable(PickerHandler picker, int kind) {
        this.scroller = null;
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void run() {
        if (picker != null) {
            ((LoadBalancer.Subchannel) picker.target).requestConnection();
            return;
        }
        ListAutoScroller helper = scroller;
        if (!helper.mScrolling) {
            return;
        }
        ScrollState2 state = helper.mScrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // A new scroll starts its ramp here, on its first frame.
        if (helper.mAnimating) {
            helper.mAnimating = false;
            state.startTime = now;
            state.lastTime = -1L;
            state.deltaTime = now;
            state.scrollDelta = 0.5f;
        }
        boolean finished = state.lastTime > 0 && now > state.lastTime + state.elapsed;
        if (finished || !helper.canScrollInDirection()) {
            helper.mScrolling = false;
            return;
        }
        // The list stops handling the touch that started the scroll.
        if (helper.mPointerDown) {
            helper.mPointerDown = false;
            long eventTime = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            helper.mListView.onTouchEvent(cancel);
            cancel.recycle();
        }
        float value = state.computeDelta(now);
        float scale = value * value * -4 + value * 4;
        long sinceLastFrame = now - state.deltaTime;
        state.deltaTime = now;
        int deltaY = (int) (sinceLastFrame * scale * state.velocityY);
        ListViewCompat.scrollListBy(helper.mListView, deltaY);
        helper.mListView.postOnAnimation(this);
    }
}
