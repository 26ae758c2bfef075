/*
 * Fills one of three roles chosen by kind: 0 tracks an AnimatedContainer animation, 1 records a
 * gRPC call's retry details, and 2 holds a FloatingActionButton. The animation callbacks cast
 * target to AnimatedContainer, so they apply only to kind 0, while toString describes kind 1 and
 * falls back to the default for the others.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.grpc.CallOptions;

public final class RetryableStreamListener implements AnimationListener {
    public final int kind;
    /**
     * Serves as the cancelled marker for kind 0 and the transparent-retry marker for kind 1.
     */
    public boolean flag;
    public final Object target;
    public int count;

    public RetryableStreamListener(CallOptions callOptions, int previousAttempts, boolean isTransparentRetry) {
        this.kind = 1;
        ResultKt.checkNotNull(callOptions, "callOptions");
        this.target = callOptions;
        this.count = previousAttempts;
        this.flag = isTransparentRetry;
    }

    public RetryableStreamListener(FloatingActionButton floatingActionButton) {
        this.kind = 2;
        this.flag = false;
        this.count = 0;
        this.target = floatingActionButton;
    }

    public RetryableStreamListener(AnimatedContainer container) {
        this.kind = 0;
        this.target = container;
        this.flag = false;
    }

    @Override
    public void onCancel() {
        // Marks the run as cancelled, so the matching onEnd skips its clean-up.
        this.flag = true;
    }

    @Override
    public void onStart() {
        AnimatedContainer.handleStart((AnimatedContainer) this.target);
        // Cleared after handleStart, so a restarted animation ends normally even if an earlier run
        // was cancelled.
        this.flag = false;
    }

    @Override
    public void onEnd() {
        if (this.flag) {
            return;
        }
        AnimatedContainer container = (AnimatedContainer) this.target;
        // Drops the container's current animation before handleEnd runs with count.
        container.currentAnimation = null;
        AnimatedContainer.handleEnd(container, this.count);
    }

    @Override
    public String toString() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                ToStringBuilder builder = ResultKt.toStringHelper(this);
                builder.addValue((CallOptions) obj, "callOptions");
                builder.addString("previousAttempts", String.valueOf(this.count));
                builder.addBoolean("isTransparentRetry", this.flag);
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
