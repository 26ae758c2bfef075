/*
 * Declares one abstract factory that builds a Modifier2 from a listener and metadata store.
 */
package app.core;

public abstract class Dispatcher2 {
    public abstract Modifier2 createAction(RetryableStreamListener retryableStreamListener, MetadataStore metadataStore);
}
