package app.core;

/** Something that is active or not (DismissableCheck never is). */
public interface Checkable {
    boolean isActive();
}
