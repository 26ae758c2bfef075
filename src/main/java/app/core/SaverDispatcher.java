/*
 * One Function2 whose behaviour depends on kind. Kinds 0–4, 11 and 12 save Compose state. Kinds 5
 * and 8–10 build string keys. Kinds 6 and 7 look up parametrized serializers. Kinds 13 and 14 fold
 * over coroutine context elements. Kind 15 throws. Every kind outside 0–15 falls through to the
 * end, which only checks that the second argument is non-null and returns Unit.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;


import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.functions.Function2;

public final class SaverDispatcher implements Function2 {
    public final int kind;

    public SaverDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // ui-text's TextLinkStyles saver (internal, public in bytecode) saves the same list.
                return androidx.compose.ui.text.SaversKt.getTextLinkStylesSaver().save((SaverScope) arg1, (androidx.compose.ui.text.TextLinkStyles) arg2);
            case 1: {
                SaverScope $this$Saver = (SaverScope) arg1;
                AnnotatedItem annotated = (AnnotatedItem) arg2;
                // The saved value is a two-element list: the annotated value followed by a new
                // SaveMarker.
                return ArrayHelper.listOf(new Object[]{annotated.value, new SaveMarker()});
            }
            case 2: {
                SaverScope $this$Saver = (SaverScope) arg1;
                return ((ValueHolder) arg2).value;
            }
            case 3: {
                SaverScope $this$Saver = (SaverScope) arg1;
                TaggedValue transformedText = (TaggedValue) arg2;
                // The saved list holds the wrapped tag first and the value second, so whatever
                // restores it must read them in that order.
                return ArrayHelper.listOf(new Object[]{new Bm1(transformedText.tag), transformedText.value});
            }
            case 4: {
                SaverScope $this$Saver = (SaverScope) arg1;
                return ((androidx.compose.foundation.ScrollState) arg2).getValue();
            }
            case 5: {
                int header = (Integer) arg1;
                String value = (String) arg2;
                Intrinsics.checkNotNullParameter(value, "term");
                // The first argument is ignored. For example, the term "cats" gives
                // "history_cats".
                return "history_".concat(value);
            }
            case 6:
            case 7: {
                // kotlinx-serialization's parametrized-serializer cache lambdas, through its internal (public in
                // bytecode) serializersForParameters and parametrizedSerializerOrNull; kind 7 is the nullable cache.
                kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) arg1;
                java.util.List types = (java.util.List) arg2;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                java.util.List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(
                        kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializers);
                kotlinx.serialization.KSerializer serializer = kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(
                        clazz, serializers, () -> ((kotlin.reflect.KType) types.get(0)).getClassifier());
                // Kind 6 returns the serializer as is, and null means there is no serializer. Kind
                // 7 wraps only a non-null result.
                if (this.kind == 6 || serializer == null) {
                    return serializer;
                }
                return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
            }
            case 8: {
                int index = (Integer) arg1;
                UiEpisode episode = (UiEpisode) arg2;
                Intrinsics.checkNotNullParameter(episode, "item");
                // Episode number 3, id 42 and index 5 give "episode_3_42_5". Including the index
                // keeps keys distinct when the same episode appears twice.
                return "episode_" + episode.episodeNumber + "_" + episode.episodeId + "_" + index;
            }
            case 9: {
                int index = (Integer) arg1;
                UiEpisode episode = (UiEpisode) arg2;
                Intrinsics.checkNotNullParameter(episode, "item");
                // Seasons leave out the episode number, so a season with id 42 at index 5 gets
                // "season_42_5".
                return episode.isSeason ? "season_" + episode.episodeId + "_" + index : "episode_" + episode.episodeNumber + "_" + episode.episodeId + "_" + index;
            }
            case 10: {
                int index = (Integer) arg1;
                UiEpisode episode = (UiEpisode) arg2;
                Intrinsics.checkNotNullParameter(episode, "item");
                return "episode_" + episode.episodeNumber + "_" + episode.episodeId + "_" + index;
            }
            case 11:
                // Foundation's TextFieldScrollerPosition saver (internal, public in bytecode) saves the same list.
                return androidx.compose.foundation.text.TextFieldScrollerPosition.Companion.getSaver().save(
                        (SaverScope) arg1, (androidx.compose.foundation.text.TextFieldScrollerPosition) arg2);
            case 12:
                // Foundation's TextFieldValue saver: TextFieldValue's public Saver saves the same list.
                return androidx.compose.ui.text.input.TextFieldValue.Companion.getSaver().save((SaverScope) arg1, (androidx.compose.ui.text.input.TextFieldValue) arg2);
            case 13: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                if (element instanceof ThreadContextElement) {
                    // the accumulator is a count while it is an Integer; a count of 0 yields the element itself
                    int countSoFar = arg1 instanceof Integer ? (Integer) arg1 : 1;
                    // Starting from 0, the first thread element returns itself; a second one sees
                    // a non-Integer and gives 2, and a third gives 3. Other elements pass the
                    // accumulator through unchanged.
                    return countSoFar == 0 ? element : Integer.valueOf(countSoFar + 1);
                } else {
                    return arg1;
                }
            }
            case 14: {
                ThreadContextElement result = (ThreadContextElement) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // The first ThreadContextElement found is kept, and later elements are ignored.
                if (result != null) {
                    return (ThreadContextElement) result;
                }
                if (element instanceof ThreadContextElement) {
                    return (ThreadContextElement) element;
                }
                return null;
            }
            case 15:
                // kotlinx-coroutines' internal ThreadState update (SaverDispatcherLibraryKinds); the app creates none.
                throw new IllegalArgumentException("SaverDispatcher kind 15");
        }
        // Only kinds that no case handles reach this point.
        String str1 = (String) arg1;
        String str2 = (String) arg2;
        Intrinsics.checkNotNullParameter(str2, "<unused var>");
        return Unit.INSTANCE;
    }
}
