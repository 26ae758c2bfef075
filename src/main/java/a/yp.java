/*
 * Supplies an AL. SR's implementation always returns its shared UNIT instance.
 */
package a;

public interface yp {
    AL a();
}
