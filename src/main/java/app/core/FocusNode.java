package app.core;

/** A node of the focus tree that a focus search visits. */
public class FocusNode {
}
