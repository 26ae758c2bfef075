package app.core;

/**
 * Produces a ValueHolder from the given holder under the load options.
 */
public interface HolderTransformer {
    ValueHolder transform(ValueHolder holder, LoadOptions loadOptions);
}
