package app.core;

import java.util.Collection;

/** A registry of keys by name. */
public interface KeyRegistry {
    Collection keys();
}
