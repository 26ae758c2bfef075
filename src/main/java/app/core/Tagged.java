/*
 * Declares no members; implementers gain only the type itself.
 */
package app.core;

public abstract interface Tagged {}
