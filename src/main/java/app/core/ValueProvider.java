package app.core;

public interface ValueProvider
extends ModifierLocal {
    public Object getValue();
}
