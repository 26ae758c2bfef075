package app.core;

/** The builder that holds a field builder. */
public interface BuilderParent {
}
