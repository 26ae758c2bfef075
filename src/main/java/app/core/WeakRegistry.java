/*
 * Shares one map with weakly held keys and synchronized single operations.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {

    public static final Map registry = Collections.synchronizedMap(new WeakHashMap<>());

}
