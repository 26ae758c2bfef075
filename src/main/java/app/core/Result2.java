package app.core;

/** A result handed to a ResultCallback3. */
public class Result2 {
}
