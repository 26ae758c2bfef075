/*
 * Declares an empty public interface with no members.
 */
package app.core;

public interface EmptyMarker3 {}
