package app.core;

/**
 * Ignores attach, update and detach, and resolves every child to Action.EMPTY.
 */
public final class EmptyVisitor extends NodeBase {
    @Override
    public final void onAttach(Visitable current) {
    }

    @Override
    public final Action resolve(Visitable child) {
        return Action.EMPTY;
    }

    @Override
    public final void onUpdate(Action action) {
    }

    @Override
    public final void onDetach() {
    }
}
