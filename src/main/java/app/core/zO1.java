/*
 * Single-method interface whose implementers return an untyped Object from zza.
 */
package app.core;

public interface zO1 {
    Object zza();
}
