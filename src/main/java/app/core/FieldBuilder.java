/*
 * Adds nothing to GeneratedBuilder and only passes its parent to the superclass constructor.
 */
package app.core;

public final class FieldBuilder extends GeneratedBuilder {
    public FieldBuilder(BuilderParent parent) {
        super(parent);
    }
}
