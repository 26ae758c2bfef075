/*
 * Thin static helpers for Java callers: joining strings with + or a StringBuilder, single steps of
 * a hashCode, a PathBuilder already moved to its first point, and filling an empty remember slot
 * with a new MutableInteractionSource or FocusRequester. Many methods are aliases with identical
 * bodies that forward to one implementation (startPath, rememberState, StringConcat.initNode), so
 * a change to that one implementation changes all of them. No method keeps state. The composer
 * methods rely on the caller having opened the right group and having found the slot empty.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers merged under one name: string building, data-class hash steps, the start of a
 * vector path, remembering a new interaction source and the node set-up of inline layouts.
 */
public final class ComposeTextUtil {
    private ComposeTextUtil() {
    }

    /**
     * Plain + concatenation, so a null argument becomes the text "null": ("a", null, "b", "c")
     * gives "anullbc".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Appends into the caller's builder, which keeps the added text after the call. The returned
     * string is the builder's whole content, not just the two new parts.
     */
    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /**
     * StringBuilder.append(Object) goes through String.valueOf, so a null value adds "null".
     * appendTail below has the same body.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /* One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently. With
        // hash 0 and multiplier 31, 0.0f gives 0, while -0.0f gives Integer.MIN_VALUE, because
        // MIN_VALUE times an odd number wraps back to itself.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    /* The hash step for a list field: (hash + list's hash) * 31. */
    public static int hashListWithSeed(List list, int hash) {
        // The multiplier is fixed at 31, a null list throws NullPointerException, and overflow
        // wraps silently. An empty list hashes to 1, so a hash of 2 gives (2 + 1) * 31 = 93.
        return (hash + list.hashCode()) * 31;
    }

    /* A vector path starting with a move to (x, y). */
    public static PathBuilder startPath(float x, float y) {
        // moveTo returns the same builder, so callers chain further segments onto the result.
        // pathStartingAt and pathFrom both forward here.
        return new PathBuilder().moveTo(x, y);
    }

    public static PathBuilder pathStartingAt(float x, float y) {
        return startPath(x, y);
    }

    public static PathBuilder pathFrom(float x, float y) {
        return startPath(x, y);
    }

    /* remember { MutableInteractionSource() } on an empty slot: builds it and stores it. */
    public static MutableInteractionSource rememberState(Composer composer) {
        // The caller must first read the remembered value and find it empty. Calling this on every
        // pass would store and hand out a new source on each recomposition.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /* remember { FocusRequester() } on an empty slot: builds it and stores it. */
    public static FocusRequester newFocusRequester(Composer composer) {
        FocusRequester focusRequester = new FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    /**
     * This alias and the five after it return rememberState's result unchanged.
     */
    public static MutableInteractionSource rememberChipState(Composer composer) {
        return rememberState(composer);
    }

    public static MutableInteractionSource createChipState(Composer composer) {
        return rememberState(composer);
    }

    public static MutableInteractionSource createState(Composer composer) {
        return rememberState(composer);
    }

    public static MutableInteractionSource createAndRemember(Composer composer) {
        return rememberState(composer);
    }

    public static MutableInteractionSource rememberChannelState(Composer composer) {
        return rememberState(composer);
    }

    public static MutableInteractionSource f(Composer composer) {
        return rememberState(composer);
    }

    /**
     * This method and the four initNode-style methods after it pass their arguments unchanged to
     * StringConcat.initNode and return the composer it gives back.
     */
    public static Composer initNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer initNodeComposer(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer composeNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer startNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer updateNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }
}
