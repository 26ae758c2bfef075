/*
 * Provides one process-wide ExtensionTable. getInstance looks it up lazily by reflection on
 * RegistryClasses.emptyRegistryClass and falls back to the shared EMPTY table, whose map is empty
 * and immutable.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class ExtensionTable {
    public static volatile ExtensionTable defaultInstance;
    public static final ExtensionTable EMPTY;
    public final Map emptyMap;

    static {
        ExtensionTable table = new ExtensionTable();
        EMPTY = table;
    }

    public ExtensionTable() {
        super();
        this.emptyMap = Collections.emptyMap();
    }

    public static ExtensionTable getInstance() {
        ExtensionTable instance = null;
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set, and the second check under the lock stops racing threads from both loading.
        if (ExtensionTable.defaultInstance == null) {
            synchronized (ExtensionTable.class) {
                if (ExtensionTable.defaultInstance == null) {
                    Class registryClass = RegistryClasses.emptyRegistryClass;
                    ExtensionTable loaded = null;
                    if (registryClass != null) {
                        try {
                            // Calls a static no-argument getEmptyRegistry. Any exception,
                            // including a failed cast, leaves loaded null.
                            loaded = (ExtensionTable) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            // falls back to EMPTY below
                        }
                    }
                    if (loaded != null) {
                        instance = loaded;
                    } else {
                        instance = ExtensionTable.EMPTY;
                    }
                    // Set only once; later calls return it without reflection, even when it is the
                    // EMPTY fallback.
                    ExtensionTable.defaultInstance = instance;
                }
            }
            return ExtensionTable.defaultInstance;
        }
        return ExtensionTable.defaultInstance;
    }
}
