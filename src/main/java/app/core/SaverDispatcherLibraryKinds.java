package app.core;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

/**
 * SaverDispatcher's library kinds, moved aside verbatim: 1-3 ui-text's SaversKt savers (bodies whose saved type no name tells), 6-7
 * kotlinx-serialization's internal SerializersCacheKt lambdas, 11 Foundation's internal TextFieldScrollerPosition
 * saver, 15 kotlinx-coroutines' internal ThreadState update. No SaverDispatcher the app creates has these kinds,
 * so this file stays out of the build.
 */
final class SaverDispatcherLibraryKinds {
    private SaverDispatcherLibraryKinds() {
    }

    static Object invoke(int kind, Object arg1, Object arg2) {
        switch (kind) {
            case 1: {
                SaverScope $this$Saver = (SaverScope) arg1;
                AnnotatedItem annotated = (AnnotatedItem) arg2;
                return ArrayHelper.listOf(new Object[]{annotated.value, new SaveMarker()});
            }
            case 2: {
                SaverScope $this$Saver = (SaverScope) arg1;
                return ((ValueHolder) arg2).value;
            }
            case 3: {
                SaverScope $this$Saver = (SaverScope) arg1;
                TaggedValue transformedText = (TaggedValue) arg2;
                return ArrayHelper.listOf(new Object[]{new Bm1(transformedText.tag), transformedText.value});
            }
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
