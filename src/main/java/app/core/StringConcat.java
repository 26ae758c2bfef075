package app.core;

import androidx.compose.runtime.Composer;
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

    /* Sets the composite key hash on the node being built when it is inserted or the hash changed. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(value), block);
        }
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
}
