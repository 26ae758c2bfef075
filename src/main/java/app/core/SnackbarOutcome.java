/*
 * An enum with two values: Dismissed and ActionPerformed.
 */
package app.core;

public enum SnackbarOutcome {
    Dismissed,
    ActionPerformed
}
