/*
 * A node subclass that exposes its inherited state as API options and implements clone through
 * copy().
 */
package app.core;

public final class SignInClient extends BaseNode implements OptionsProvider {
    @Override
    public final NodeState getApiOptions() {
        return state;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public SignInClient(NodeState job) {
        super(job);
    }
}
