/*
 * Runs as a coroutine effect body that finishes at once without suspending, and it writes the name
 * state only when that state holds an empty string.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The builder's first effect: an empty theme name takes the default custom name. */
public final class DefaultNameEffect implements Function2 {
    public final String defaultName;
    public final MutableState themeName;

    public DefaultNameEffect(String defaultName, MutableState themeName, Object continuation) {
        this.defaultName = defaultName;
        this.themeName = themeName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast requires the state to hold a non-null String; a null value would throw here.
        if (((String) this.themeName.getValue()).isEmpty()) {
            this.themeName.setValue(this.defaultName);
        }
        return Unit.INSTANCE;
    }
}
