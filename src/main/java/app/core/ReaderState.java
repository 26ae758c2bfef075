package app.core;

/** The state a ReaderBase reads through. */
public class ReaderState {
}
