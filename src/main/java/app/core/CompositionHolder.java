package app.core;

import app.core.D20;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PausedComposition;
import androidx.compose.runtime.ReusableComposition;

/**
 * Plain mutable holder with public fields and no behaviour. Callers read and write the fields
 * directly.
 */
public final class CompositionHolder {
    public Object key;
    public D20 content;
    public ReusableComposition composition;
    public boolean recompose;
    public boolean reuse;
    public PausedComposition pausedComposition;
    public MutableState state;
    public boolean pending;
}
