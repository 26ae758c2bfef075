package app.core;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * Marks a Java list view as a Kotlin mutable list (ObjectListView).
 */
public interface CollectionMarker extends KMutableList {
}
