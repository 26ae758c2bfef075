package app.core;

/**
 * Adds layout direction and an active flag to ViewHost.
 */
public interface LayoutDirectionAware extends ViewHost {
    LayoutDirectionType getLayoutDirection();

    boolean isActive();
}
