package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;

/** The scope a lazy list's items are drawn in (Foundation's LazyItemScope), under the name kind 6 passes to qi0. */
public interface yh0 extends LazyItemScope {
}
