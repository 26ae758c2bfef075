/*
 * Marker type joining three Kotlin reflection interfaces and declaring no members.
 */
package app.core;

public interface CompositeSource extends kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement, kotlin.reflect.KClassifier {
}
