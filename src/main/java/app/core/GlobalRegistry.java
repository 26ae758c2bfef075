/*
 * Exposes a static singleton and a static RegistryDefault. Each instance also carries an
 * AtomicReference that starts out holding null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

final public class GlobalRegistry {
    static public final GlobalRegistry instance = new GlobalRegistry();
    static public final RegistryDefault registry = new RegistryDefault();

    public final AtomicReference reference = new AtomicReference<>();
}
