package app.core;

import com.google.firebase.inject.Provider;

/**
 * A provider of a component instance, fetched lazily through get().
 */
public interface ServiceSource extends Provider {
}
