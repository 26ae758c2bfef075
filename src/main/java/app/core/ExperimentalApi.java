/*
 * Marker annotation with no members; with no retention given, Java keeps it in class files only.
 */
package app.core;

public @interface ExperimentalApi {
}
