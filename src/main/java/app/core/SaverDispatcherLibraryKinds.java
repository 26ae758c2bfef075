package app.core;

/**
 * SaverDispatcher's kind 15, kept here verbatim: kotlinx-coroutines' ThreadState update (a package-private final
 * class with private values, elements and i). Kinds 6, 7 and 11 build in SaverDispatcher. No SaverDispatcher the
 * app creates has this kind, so this file stays out of the build.
 */
final class SaverDispatcherLibraryKinds {
    private SaverDispatcherLibraryKinds() {
    }

    static Object invoke(int kind, Object arg1, Object arg2) {
        switch (kind) {
            case 15: {
                ThreadContextSnapshot state = (ThreadContextSnapshot) arg1;
                ContextElement element = (ContextElement) arg2;
                if (element instanceof ThreadBoundElement) {
                    ThreadBoundElement threadLocal = (ThreadBoundElement) element;
                    Object oldValue = threadLocal.updateThreadContext(state.context);
                    int i = state.index;
                    state.values[i] = oldValue;
                    state.index = i + 1;
                    state.elements[i] = threadLocal;
                }
                return state;
            }
            default:
                throw new IllegalArgumentException("SaverDispatcher kind " + kind);
        }
    }
}
