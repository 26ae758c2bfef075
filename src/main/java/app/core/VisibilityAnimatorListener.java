/*
 * Animation listener with two behaviors, chosen by which constructor is used. Kind 0 shows a
 * toolbar when the animation starts and, at the end, applies the stored visibility unless the
 * animation was cancelled. Kind 1 tracks a ViewAnimatorSet: it reports the first start once,
 * counts ends, and reports the end after every animator in the set has finished.
 */
package app.core;

public final class VisibilityAnimatorListener extends AnimationListenerBase {
    public final int kind;
    public boolean ended;
    public final Object owner;
    public int count;

    public VisibilityAnimatorListener(ViewAnimatorSet owner) {
        super();
        kind = 1;
        ended = false;
        count = 0;
        this.owner = owner;
    }

    public VisibilityAnimatorListener(ToolbarWidgetManager owner, int visibility) {
        super();
        kind = 0;
        ended = false;
        this.owner = owner;
        this.count = visibility;
    }

    @Override
    public void onAnimationCancel() {
        switch (kind) {
            case 0:
                // Only kind 0 records a cancel; kind 1 ignores it.
                ended = true;
            default:
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (kind) {
            case 0:
                ToolbarWidgetManager owner = ((ToolbarWidgetManager) this.owner);
                // Visibility 0 is View.VISIBLE.
                owner.toolbar.setVisibility(0);
                break;
            default: {
                // For kind 1, ended marks that a start was already reported, so the set's listener
                // hears only the first start.
                if (!ended) {
                    ended = true;
                    ViewAnimationListener listener = ((ViewAnimatorSet) this.owner).listener;
                    if (listener != null) {
                        listener.onAnimationStart();
                    }
                }
            }
        }

    }

    @Override
    public final void onAnimationEnd() {
        switch (kind) {
            case 0: {
                if (!ended) {
                    ((ToolbarWidgetManager) owner).toolbar.setVisibility(count);
                }
                return;
            }
            default: {
                int count2 = ++count;
                ViewAnimatorSet owner = ((ViewAnimatorSet) this.owner);
                // With 3 animators, the third end makes count 3 and reports the end. count, ended
                // and running are then reset so the set can run again.
                if (count2 == owner.animators.size()) {
                    ViewAnimationListener listener = owner.listener;
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }

                    count = 0;
                    ended = false;
                    owner.running = false;
                }
            }
        }
    }
}
