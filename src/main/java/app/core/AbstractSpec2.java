/*
 * Empty abstract base type; it declares no fields, methods or constructors of its own.
 */
package app.core;

public abstract class AbstractSpec2 {}
