/*
 * Supplies two float values. SR's UNIT instance returns 1 for both.
 */
package a;

public interface AL {
    float W();

    float a();
}
