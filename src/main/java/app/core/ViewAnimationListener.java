package app.core;

/** Told when an animation, or a whole set of them, starts and ends. */
public interface ViewAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
}
