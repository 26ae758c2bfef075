package app.core;

/** The options an ApiClient is built with; ClientHolder reads them from the block its W30 holds. */
public interface ClientOptions {
}
