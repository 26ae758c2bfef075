/*
 * Single-method callback that receives an Exception.
 */
package app.core;

public interface ErrorCallback {
    void onError(Exception exc);
}
