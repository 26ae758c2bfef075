/*
 * Final class with no fields or methods, useful only as a distinct type or instance.
 */
package app.core;

public final class EmptyMarker {}
