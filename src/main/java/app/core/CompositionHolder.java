/*
 * Mutable record grouping a key, composable content, reusable and paused compositions, a state and
 * three flags; it has no behaviour of its own.
 */
package app.core;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PausedComposition;
import androidx.compose.runtime.ReusableComposition;
import kotlin.jvm.functions.Function2;

public final class CompositionHolder {
    public Object key;
    public Function2 content;
    public ReusableComposition composition;
    public boolean recompose;
    public boolean reuse;
    public PausedComposition pausedComposition;
    public MutableState state;
    public boolean pending;
}
