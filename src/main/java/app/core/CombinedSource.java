/*
 * Marker interface that merges PrimarySource and SecondarySource into one type and adds no
 * members.
 */
package app.core;

public abstract interface CombinedSource extends PrimarySource, SecondarySource {
}
