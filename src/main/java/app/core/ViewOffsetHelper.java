package app.core;

/** The view bounds a ViewBoundsAnimatorListener holds while it animates them. */
public class ViewOffsetHelper {
}
