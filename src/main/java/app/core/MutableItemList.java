package app.core;

import java.util.ArrayList;

/** The entries a text context menu is built from, in the order they are added. */
public final class MutableItemList extends ArrayList<Object> {
}
