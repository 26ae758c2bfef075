package app.core;

import java.util.List;

/** A list of primitive values. */
public interface DoubleCollection extends List {
}
