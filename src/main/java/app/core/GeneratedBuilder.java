package app.core;

/** The base of a message field's builder; parent is told when the field changes. */
public abstract class GeneratedBuilder {
    public final BuilderParent parent;

    public GeneratedBuilder(BuilderParent parent) {
        this.parent = parent;
    }
}
