package app.core;

import java.util.List;

/** A list of a message field's values. */
public interface ListContract extends List {
}
