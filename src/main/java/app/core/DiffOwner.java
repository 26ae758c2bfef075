package app.core;

/** The chain of modifier nodes a DiffCallback compares the old and new modifiers for. */
public class DiffOwner {
}
