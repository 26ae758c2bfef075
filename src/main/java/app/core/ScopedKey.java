package app.core;

public final class ScopedKey implements ContextKey {
    public final OneArgFunction scope;
    public final ContextKey baseKey;

    public ScopedKey(ContextKey baseKey, OneArgFunction scope) {
        // Only baseKey is checked for null; scope is stored unchecked.
        RuntimeChecks.checkParameter(baseKey, "baseKey");
        this.scope = scope;
        // Nested scoped keys share the innermost base key.
        this.baseKey = baseKey instanceof ScopedKey ? ((ScopedKey) baseKey).baseKey : baseKey;
    }
}
