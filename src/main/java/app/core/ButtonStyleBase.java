/*
 * Empty abstract subclass of StyleBase used as a button style base type.
 */
package app.core;

public abstract class ButtonStyleBase extends StyleBase {}
