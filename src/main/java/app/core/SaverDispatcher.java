package app.core;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;
import kotlin.jvm.functions.Function2;

public final class SaverDispatcher implements Function2 {
    public final int kind;

    public SaverDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                SaverScope $this$listSaver = (SaverScope) arg1;
                LinkAnnotationStyles styles = (LinkAnnotationStyles) arg2;
                return ArrayHelper.listOf(new Object[]{SaverRegistry.saveIfNonNull(styles.first, SaverRegistry.styleSaver, $this$listSaver), SaverRegistry.saveIfNonNull(styles.second, SaverRegistry.styleSaver, $this$listSaver), SaverRegistry.saveIfNonNull(styles.third, SaverRegistry.styleSaver, $this$listSaver), SaverRegistry.saveIfNonNull(styles.fourth, SaverRegistry.styleSaver, $this$listSaver)});
            }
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
            case 4: {
                SaverScope $this$Saver = (SaverScope) arg1;
                return ((androidx.compose.foundation.ScrollState) arg2).getValue();
            }
            case 5: {
                int header = (Integer) arg1;
                String value = (String) arg2;
                lc0.u(value, "term");
                return "history_".concat(value);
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
            case 8: {
                int index = (Integer) arg1;
                UiEpisode episode = (UiEpisode) arg2;
                lc0.u(episode, "item");
                return "episode_" + episode.number + "_" + episode.episodeId + "_" + index;
            }
            case 9: {
                int index = (Integer) arg1;
                UiEpisode episode = (UiEpisode) arg2;
                lc0.u(episode, "item");
                return episode.isHeader ? "season_" + episode.episodeId + "_" + index : "episode_" + episode.number + "_" + episode.episodeId + "_" + index;
            }
            case 10: {
                int index = (Integer) arg1;
                UiEpisode episode = (UiEpisode) arg2;
                lc0.u(episode, "item");
                return "episode_" + episode.number + "_" + episode.episodeId + "_" + index;
            }
            case 11: {
                SaverScope $this$Saver = (SaverScope) arg1;
                ThumbStyle style = (ThumbStyle) arg2;
                return ArrayHelper.listOfFloatAndBoolean(style.position.getFloatValue(), ((aH0) style.orientation.getValue()) == aH0.Vertical);
            }
            case 12: {
                SaverScope $this$Saver = (SaverScope) arg1;
                TextFieldValue textFieldCharSequence = (TextFieldValue) arg2;
                return ArrayHelper.listOf(new Object[]{SaverRegistry.saveIfNonNull(textFieldCharSequence.getAnnotatedString(), SaverRegistry.textFieldSaver, $this$Saver), SaverRegistry.saveIfNonNull(new Em1(PackedSize.selection(textFieldCharSequence)), SaverRegistry.dpSaver, $this$Saver)});
            }
            case 13: {
                ContextElement element = (ContextElement) arg2;
                if (element instanceof ThreadBoundElement) {
                    // the accumulator is a count while it is an Integer; a count of 0 yields the element itself
                    int countSoFar = arg1 instanceof Integer ? (Integer) arg1 : 1;
                    return countSoFar == 0 ? element : Integer.valueOf(countSoFar + 1);
                } else {
                    return arg1;
                }
            }
            case 14: {
                ThreadBoundElement result = (ThreadBoundElement) arg1;
                ContextElement element = (ContextElement) arg2;
                if (result != null) {
                    return (ThreadBoundElement) result;
                }
                if (element instanceof ThreadBoundElement) {
                    return (ThreadBoundElement) element;
                }
                return null;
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
        }
        String str1 = (String) arg1;
        String str2 = (String) arg2;
        lc0.u(str2, "<unused var>");
        return vt1.a;
    }
}
