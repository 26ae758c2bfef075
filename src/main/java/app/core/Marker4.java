/*
 * Empty marker interface; implementing it adds only a type, no methods.
 */
package app.core;

public interface Marker4 {}
