/*
 * Passes the given HolderSource unchanged to the HolderBase constructor and adds nothing else.
 */
package app.core;

public final class ActionHolder extends HolderBase {
    public ActionHolder(HolderSource source) {
        super(source);
    }
}
