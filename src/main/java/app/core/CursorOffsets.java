package app.core;

/**
 * Base of CursorNavigator (its callers' "CoroutineLauncher" is another class of that name): finds
 * the cursor offset before and after a given one.
 */
public abstract class CursorOffsets {
    public abstract int previousOffset(int offset);

    public abstract int nextOffset(int offset);
}
