/*
 * Contract for objects with one no-argument initialization step.
 */
package app.core;

public interface Initializable {
    void initialize();
}
