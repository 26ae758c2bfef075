package app.core;

/**
 * Joins OD and Continuation3 into one type and adds no members.
 */
public interface CombinedInterface extends OD, Continuation3 {
}
