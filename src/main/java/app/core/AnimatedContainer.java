package app.core;

/**
 * Holds the animation it is running: RetryableStreamListener's kind 0 marks it running when the
 * animation starts, and clears the animation and marks it idle when it ends uncancelled.
 */
public class AnimatedContainer {
    public Object currentAnimation;
    public boolean running;

    public static void handleStart(AnimatedContainer container) {
        container.running = true;
    }

    public static void handleEnd(AnimatedContainer container, int count) {
        container.running = false;
    }
}
