package app.core;

/** An animation listener whose three callbacks do nothing until a subclass overrides them. */
public class AnimationListenerBase implements ViewAnimationListener {
    public void onAnimationCancel() {
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }
}
