/*
 * A mutable holder that groups a recompose scope, a key object and an untyped list.
 */
package app.core;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class ScopeState {

    public RecomposeScope scope;
    public Object key;
    public ArrayList items;
}
