/*
 * Static pass-throughs let Java callers reach Kotlin's runtime null and equality checks, Compose
 * composer steps, material3 buttons, clip modifiers, key codes, string resources and three filled
 * icons. Several methods share one body under different names (areEqual and isEqual, the
 * parameter-check group, initNode and setUpColumn, clip and applyPadding), so either name gives
 * the same result. The key-hash comparisons all funnel into equalsKey. The class holds no state
 * and is never instantiated. The shorter button overloads set two bits in the default mask, so
 * material3 chooses the content padding and interaction source itself.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers merged under one name: Kotlin's null and equality checks, the Compose node and
 * remember steps of inline layouts, material3 buttons, clips, keys and a few icons.
 */
public final class ComposeHelpers {
    /* Bits of Button's default mask for contentPadding and interactionSource. */
    private static final int PADDING_AND_SOURCE_DEFAULT = 0x180;

    /**
     * Private so the class can't be instantiated; every member is static.
     */
    private ComposeHelpers() {
    }

    /**
     * Kotlin's areEqual treats two nulls as equal and otherwise calls first.equals(second), so
     * areEqual(null, null) is true and areEqual(null, "a") is false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /* Whether a remembered value is the given composite key hash. */
    public static boolean equalsKey(Object remembered, int hash) {
        // The hash is boxed as an Integer, so a remembered Integer 42 matches hash 42. A
        // remembered Long 42 does not, because Integer.equals also checks the type.
        return Intrinsics.areEqual(remembered, Integer.valueOf(hash));
    }

    public static boolean isSame(Object remembered, int hash) {
        return equalsKey(remembered, hash);
    }

    public static boolean isSameKey(Object remembered, int hash) {
        return equalsKey(remembered, hash);
    }

    /**
     * Returns -1, 0 or 1 rather than the difference, so compare(3, 7) is -1 and overflow can't
     * occur even for extreme values.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, with the parameter name in the message; a non-null value passes
     * through silently.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Like the parameter checks, but the message names the expression whose value was null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Both names forward all four arguments unchanged to StringConcat.applyCompositeKeyHash.
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        StringConcat.applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) {
        StringConcat.applyCompositeKeyHash(hash, composer, value, block);
    }

    public static Composer initNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer setUpColumn(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static boolean endNodeIsTracing(Composer composer) {
        return StringConcat.closeScope(composer);
    }

    /**
     * The current replace group is closed first, so the change check runs in the enclosing group,
     * not the one just ended.
     */
    public static boolean restartGroupChangedInstance(Composer composer, int groupKey, Object key) {
        composer.endReplaceGroup();
        return StringConcat.changedInGroup(composer, groupKey, key);
    }

    /* remember { MutableInteractionSource() } on an empty slot: builds it and stores it. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        // This instance is stored in the slot and also returned. Later recompositions read it back
        // from the slot instead of building another, so it stays the same object across
        // compositions.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String stringResource(Composer composer, int id) {
        // Passes 0 as the changed flags, so Compose gets no stability information about id.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Key is a value class, so Java gets its packed long rather than a Key object.
     */
    public static long keyOf(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Clips the modifier to the shape, exactly as clip does. It adds no padding.
     */
    public static Modifier applyPadding(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipBounds(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * The defaults mask goes through unchanged, so the caller must set the bit for each argument
     * that should take its default.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /* Button with the default content padding and interaction source. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // 0x180 is 0x80 | 0x100, the bits for the eighth and ninth parameters (contentPadding and
        // interactionSource). A caller's mask of 0x2 therefore becomes 0x182, and the nulls passed
        // for those two are ignored.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults | PADDING_AND_SOURCE_DEFAULT);
    }

    /* TextButton with the default content padding and interaction source. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults | PADDING_AND_SOURCE_DEFAULT);
    }

    /**
     * Icons.Filled.INSTANCE is the Kotlin object that these extension getters take as their
     * receiver when called from Java.
     */
    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    public static ImageVector urlIcon() {
        return LinkKt.getLink(Icons.Filled.INSTANCE);
    }

    public static ImageVector recentsIcon() {
        return HistoryKt.getHistory(Icons.Filled.INSTANCE);
    }

    /** The layout node a modifier node is attached to (ModifierNodeUtils). */
    public static androidx.compose.ui.node.LayoutNode layoutNodeOf(androidx.compose.ui.node.DelegatableNode node) {
        // requireLayoutNode is a Kotlin extension function, so Java calls it through
        // DelegatableNodeKt with the node as its first argument.
        return androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node);
    }
}
