package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* Summary: Static helpers outlined under one name: string building (concatenation, appending a
 * last value and a closing mark) and the Compose node updates repeated in every layout call site
 * (setting a value on the node being built only when it is new or changed). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWithChar(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWithText(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendWithChar(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /* A snackbar duration's branch in its when (ScheduledDismiss): the compiled mapping table sends each ordinal to
     * its own branch. */
    public static int modeOf(int ordinal) {
        return ordinal;
    }

    /* Sets the composite key hash on the node being built and remembers it. Every caller has already checked, with the
     * slot's rememberedValue, that the node is inserted or the hash changed: a second read here would take the next
     * slot (in a reused lazy item, where rememberedValue answers Empty, it wrote the hash into the modifier's slot). */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void updateNodeKey(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void s(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setKey(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setNodeHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void initialize(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void initNode(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void updateHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void initializeCompositeKey(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setKeyHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setCompositeHash(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    /* Sets a value on the node being built when it is inserted or the value changed. */
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /* Sets the measure policy and the composition locals on the node being built. */
    public static Composer initNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        set(composer, measurePolicy, setMeasurePolicy);
        set(composer, locals, setLocals);
        return composer;
    }

    public static Composer updateNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer initNodeUpdater(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer setupNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer applyPolicyAndLocals(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer e(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer updateComposer(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer composeNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer startNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    /* remember(key) { ... } under a replace group: opens the group and reports whether key is a
     * new instance; the caller reads the remembered value and closes the group. */
    public static boolean changedInGroup(Composer composer, int groupKey, Object key) {
        composer.startReplaceGroup(groupKey);
        return composer.changedInstance(key);
    }

    public static boolean changedRemember(Composer composer, int groupKey, Object key) {
        return changedInGroup(composer, groupKey, key);
    }

    public static boolean changedWith(Composer composer, int groupKey, Object key) {
        return changedInGroup(composer, groupKey, key);
    }

    public static boolean rememberChangedInstance(Composer composer, int groupKey, Object key) {
        return changedInGroup(composer, groupKey, key);
    }

    public static boolean restartGroupChanged(Composer composer, int groupKey, Object key) {
        composer.endReplaceGroup();
        return changedInGroup(composer, groupKey, key);
    }

    /* remember { ... } under a replace group: opens the group and returns the remembered value. */
    public static Object rememberedInGroup(Composer composer, int groupKey) {
        composer.startReplaceGroup(groupKey);
        return composer.rememberedValue();
    }

    public static Object cachedValue(Composer composer, int groupKey) {
        return rememberedInGroup(composer, groupKey);
    }

    public static Object rememberCachedValue(Composer composer, int groupKey) {
        return rememberedInGroup(composer, groupKey);
    }

    /* Closes the current replace group and reads the first slot of the next one. */
    public static Object nextRememberedValue(Composer composer, int groupKey) {
        composer.endReplaceGroup();
        return rememberedInGroup(composer, groupKey);
    }

    public static Object rememberedInNewGroup(Composer composer, int groupKey) {
        return rememberedInGroup(composer, groupKey);
    }

    public static Object i(Composer composer, int groupKey) {
        return rememberedInGroup(composer, groupKey);
    }

    /* Closes the open replace group and the layout node around it, then reports whether a trace
     * is in progress (so the caller ends its own trace section). */
    public static boolean closeScope(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean endGroupIsTracing(Composer composer) {
        return closeScope(composer);
    }

    public static boolean endNodeAndCheckTrace(Composer composer) {
        return closeScope(composer);
    }

    public static boolean finishNode(Composer composer) {
        return closeScope(composer);
    }

    public static boolean shouldEndTrace(Composer composer) {
        return closeScope(composer);
    }

    public static boolean shouldTraceEnd(Composer composer) {
        return closeScope(composer);
    }

    public static boolean traceInProgress(Composer composer) {
        return closeScope(composer);
    }

    public static boolean isTracing(Composer composer) {
        return closeScope(composer);
    }

    /* Closes two nested layout nodes (inner first), then reports whether a trace is in progress. */
    public static boolean endNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean endNodeAndIsTracing(Composer composer) {
        return endNodes(composer);
    }

    public static boolean traceActive(Composer composer) {
        return endNodes(composer);
    }

    /* Ordinal of an enum stored as ordinal + 1 (0 stands for null). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static void createCompositeNode(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static void setNodeKey(int hash, Composer composer, int value, Function2 block) {
        applyCompositeKeyHash(hash, composer, value, block);
    }

    public static Composer initColumnNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer setUpNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer applyColumnNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy, Object locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static boolean changedInstanceInGroup(Composer composer, int groupKey, Object key) {
        return changedInGroup(composer, groupKey, key);
    }

    public static Object rememberedValueInGroup(Composer composer, int groupKey) {
        return rememberedInGroup(composer, groupKey);
    }

    public static boolean endAndIsTracing(Composer composer) {
        return closeScope(composer);
    }

    public static boolean finishGroupAndNode(Composer composer) {
        return closeScope(composer);
    }

    public static boolean endNode(Composer composer) {
        return endNodes(composer);
    }

    public static boolean endNodesAndCheckTrace(Composer composer) {
        return endNodes(composer);
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendFieldAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /*
     * Enum constants kept as ints 1..n: the ordinal of one, the n constants in order, and whether
     * a value is a given constant.
     */
    public static int statusOrdinal(int value) {
        return value - 1;
    }

    public static int severityIndex(int value) {
        return value - 1;
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int[] statusValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean matches(int value, int constant) {
        return value == constant;
    }

    public static boolean isSame(int value, int constant) {
        return value == constant;
    }

    public static androidx.compose.ui.graphics.vector.ImageVector categoriesIcon() {
        return ColumnScopeHelper.categoriesIcon();
    }

    /* Vector path steps: line to a point, close, and start the next contour at another point. */
    public static void lineCloseMove(androidx.compose.ui.graphics.vector.PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.close();
        path.moveTo(x2, y2);
    }

    /* Vector path steps: close, start the next contour at a point, and line to another. */
    public static void moveThenLine(androidx.compose.ui.graphics.vector.PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
