/*
 * Empty abstract base class; it declares no members, so subclasses inherit only the type.
 */
package app.core;

public abstract class BaseOperation {}
