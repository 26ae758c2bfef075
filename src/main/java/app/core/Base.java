/*
 * Abstract class that adds nothing to BaseComponent beyond its own type.
 */
package app.core;

public abstract class Base extends BaseComponent {}
