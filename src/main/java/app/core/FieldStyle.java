/*
 * Two visual styles a text field can take: filled or outlined.
 */
package app.core;

public enum FieldStyle {
    Filled,
    Outlined
}
