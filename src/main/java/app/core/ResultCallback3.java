/*
 * A callback with two methods, one taking a Result2 and one taking an exception; each returns a
 * boolean.
 */
package app.core;

public interface ResultCallback3 {

    boolean handleResult(Result2 result);

    boolean handleError(Exception error);
}
