package app.core;

// The value CoroutineUtil.show draws (ComposeAction kind 1); no member of it is used.
public final class jM {
}
