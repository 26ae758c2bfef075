package app.core;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of DefaultValueHolder and of PositionTracker: a Modifier node (PositionTracker's magnifier
 * node launches in its coroutine scope).
 */
public abstract class BaseView extends Modifier.Node {
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
