package app.core;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

/**
 * SaverDispatcher's library kinds, moved aside verbatim: 6-7 kotlinx-serialization 1.9.0's private SerializersCacheKt
 * lambdas (PARAMETRIZED_SERIALIZERS_CACHE$lambda$3 and _NULLABLE$lambda$5; no e()/d() is held), 11 Foundation 1.9.0's
 * TextFieldScrollerPosition saver (private Saver$lambda$0 reading private offset$delegate and orientation$delegate;
 * MultiLambda2 names the class ThumbStyle), 15 kotlinx-coroutines' ThreadState update (a package-private final class
 * with private values, elements and i). No SaverDispatcher the app creates has these kinds,
 * so this file stays out of the build.
 */
final class SaverDispatcherLibraryKinds {
    private SaverDispatcherLibraryKinds() {
    }

    static Object invoke(int kind, Object arg1, Object arg2) {
        switch (kind) {
            case 6: {
                CompositeSource expectedSource = (CompositeSource) arg1;
                List list = (List) arg2;
                return SerializersCacheKt.e(expectedSource, list);
            }
            case 7: {
                CompositeSource expectedSource = (CompositeSource) arg1;
                List list = (List) arg2;
                return SerializersCacheKt.d(expectedSource, list);
            }
            case 11: {
                SaverScope $this$Saver = (SaverScope) arg1;
                ThumbStyle style = (ThumbStyle) arg2;
                return ArrayHelper.listOfFloatAndBoolean(style.position.getFloatValue(), ((aH0) style.orientation.getValue()) == aH0.Vertical);
            }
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
