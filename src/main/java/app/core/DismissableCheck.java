/*
 * Checkable variant whose isActive reports false unless an implementer overrides it.
 */
package app.core;

public interface DismissableCheck extends Checkable {
    @Override // app.core.Checkable
    default boolean isActive() {
        return false;
    }

}
