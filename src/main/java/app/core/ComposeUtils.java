/*
 * Static helpers with no shared state, each usable on its own. They turn state and value-type
 * codes into names, do small int arithmetic and string joins, write values into a HashMap or
 * Bundle, and build a BillingResult. Some apply a measure policy and composition locals to Compose
 * nodes or open and close groups on a Composer. One reads a remote interface from a Parcel.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.util.Clock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.cast.zzwu;
import com.google.android.gms.internal.play_billing.zzgr;

import java.util.HashMap;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ComposeUtils {

    /** A TextUnit of the given unit type (the high bits) and value, as ui-unit packs it. */
    public static long packTextUnit(long unitType, float value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }

    /**
     * The result is whatever zzwu.zzz returns for value, plus first and second; the int sum wraps
     * silently on overflow.
     */
    public static int castSizeSum(int value, int first, int second) {
        return zzwu.zzz(value) + first + second;
    }

    /**
     * Codes 1 to 6 map to names; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static String workStateName(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 12 are named; any other code returns the four-character string "null", not a null
     * reference.
     */
    public static String valueTypeName(int type) {
        switch (type) {
            case 1:
                return "NULL_VALUE";
            case 2:
                return "BOOLEAN_VALUE";
            case 3:
                return "INTEGER_VALUE";
            case 4:
                return "DOUBLE_VALUE";
            case 5:
                return "TIMESTAMP_VALUE";
            case 6:
                return "STRING_VALUE";
            case 7:
                return "BYTES_VALUE";
            case 8:
                return "REFERENCE_VALUE";
            case 9:
                return "GEO_POINT_VALUE";
            case 10:
                return "ARRAY_VALUE";
            case 11:
                return "MAP_VALUE";
            case 12:
                return "VALUETYPE_NOT_SET";
            default:
                return "null";
        }
    }

    /**
     * Same table as workStateName, but an unknown code yields the string "null" instead of
     * throwing.
     */
    public static String workStateNameOrNull(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * True exactly for the codes that workStateName names SUCCEEDED (3), FAILED (4) and CANCELLED
     * (6).
     */
    public static final boolean isTerminalState(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * Multiplies before dividing, and the division truncates toward zero: value 10, numerator 3,
     * denominator 4, offset 1, minimum 5 gives 30 / 4 = 7, then 8, then max(8, 5) = 8. A zero
     * denominator throws ArithmeticException.
     */
    public static int scaledMax(int value, int numerator, int denominator, int offset, int minimum) {
        return Math.max(value * numerator / denominator + offset, minimum);
    }

    /**
     * A null list throws on hashCode; the sum and product wrap on int overflow.
     */
    public static int hashStep(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    /**
     * Applies the measure policy first and then the locals map, each with its holder setter. The
     * caller gets blockSetter to finish the node, in the same order MainTabContent uses for its
     * box.
     */
    public static NodeSetter updateNode(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) {
        Updater.set_impl_2(composer, policy, ComposeNodeHolder.initializer);
        Updater.set_impl_2(localsComposer, locals, ComposeNodeHolder.setViewBlockCommands);
        return ComposeNodeHolder.blockSetter;
    }

    /**
     * Body is identical to updateNode.
     */
    public static NodeSetter updateNodeWithLinearPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) {
        Updater.set_impl_2(composer, policy, ComposeNodeHolder.initializer);
        Updater.set_impl_2(localsComposer, locals, ComposeNodeHolder.setViewBlockCommands);
        return ComposeNodeHolder.blockSetter;
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(responseCode);
        newBuilder.setDebugMessage(debugMessage);
        return newBuilder.build();
    }

    // Opens two nested replace groups and returns the slot value remembered inside them.
    public static Object rememberCachedValue(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        // Both groups are still open on return, so the caller must end two replace groups to keep
        // the composer balanced.
        return composer.rememberedValue();
    }

    /**
     * The number goes between prefix and middle: (7, "a", "b", "c") gives "a7bc".
     */
    public static String concatWithNumber(int number, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Color.rgb packs an opaque ARGB int from components expected in 0 to 255. The boxed result
     * replaces any earlier entry under key.
     */
    public static void putRgbColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    /**
     * Stores the clock's current time in milliseconds, overwriting any long already under key.
     */
    public static void putCurrentTime(Clock clock, Bundle bundle, String key) {
        bundle.putLong(key, clock.currentTimeMillis());
    }

    /**
     * Must match two earlier node starts and one replace-group start on the same composer.
     */
    public static void endNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Truncates before doubling, so a remainder is lost: value 7, divisor 2, offset 1 gives 3 + 3
     * + 1 = 7. A zero divisor throws ArithmeticException.
     */
    public static int doubledQuotientPlus(int value, int divisor, int offset) {
        int quotient = value / divisor;
        return quotient + quotient + offset;
    }

    /**
     * Same shape as castSizeSum, with zzgr.zzz applied to value.
     */
    public static int billingSizeSum(int value, int first, int second) {
        return zzgr.zzz(value) + first + second;
    }

    public static RemoteInterface readServiceInterface(Parcel parcel) {
        // The binder must be read before recycle; after this method returns the parcel is released
        // and must not be used by the caller.
        RemoteInterface remote = RemoteInterfaceStub.fromBinder(parcel.readStrongBinder());
        parcel.recycle();
        return remote;
    }
}
