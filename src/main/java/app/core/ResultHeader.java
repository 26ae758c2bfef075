package app.core;

/** The header of a cached result. */
public class ResultHeader {
}
