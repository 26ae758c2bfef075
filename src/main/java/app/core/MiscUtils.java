/*
 * Collects unrelated static helpers: string building and regex wrappers, hash-combining steps,
 * mapping between View visibility values and small state codes, FIPS checks, and short Compose and
 * coroutine helpers. The methods share no state; each works only on its arguments and the flags it
 * reads.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiscUtils {
    public static void appendColor(long color, String suffix, StringBuilder stringBuilder) {
        stringBuilder.append(ColorValue.format(color));
        stringBuilder.append(suffix);
    }

    /**
     * Tests membership of the joined string, so ("ab", "c") and ("a", "bc") both look up "abc".
     */
    public static boolean containsConcat(String prefix, String suffix, Set set) {
        return set.contains(new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Ordinal 0 detaches the view from its parent, or does nothing if it has none; 1 makes it
     * VISIBLE, 2 GONE and 3 INVISIBLE, and any other ordinal leaves it untouched. The logging
     * branches only build strings.
     */
    public static final void applyVisibility(int state, View view) {
        int ordinal = StringConcat.ordinalOf(state);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) return;
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(view);
                    }
                    view.setVisibility(4);
                    return;
                }
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view);
                }
                view.setVisibility(8);
                return;
            }
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                Objects.toString(view);
            }
            view.setVisibility(0);
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            view.toString();
            parent.toString();
        }
        parent.removeView(view);
    }

    /**
     * Maps View visibility to a state code: VISIBLE (0) gives 2, INVISIBLE (4) gives 4 and GONE
     * (8) gives 3. Any other value throws, e.g. 5 gives "Unknown visibility 5".
     */
    public static int toVisibilityState(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility == 8) return 3;
                throw new IllegalArgumentException(MiscUtils.concatInt(visibility, "Unknown visibility "));
            }
            return 4;
        }
        return 2;
    }

    public static int getViewState(View view) {
        // A visible view with zero alpha gets state 4, the same code as an INVISIBLE view.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return MiscUtils.toVisibilityState(view.getVisibility());
    }

    /**
     * The mode argument is ignored; the result depends only on the FIPS-only flag.
     */
    public static final boolean isNotFipsMode(int mode) {
        return !FeatureFlags.useOnlyFips();
    }

    /**
     * With the FIPS-only flag set, the result is true only if Conscrypt is found by reflection and
     * reports a BoringSSL FIPS build; a missing class or method logs a message and yields false.
     * Without the flag, every mode is accepted.
     */
    public static final boolean isBoringSslCompatible(int mode) {
        if (FeatureFlags.useOnlyFips()) {
            boolean compatible = false;
            Boolean fipsBuild;
            try {
                fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
            }
            catch (Exception exception) {
                FeatureFlags.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
                return compatible;
            }
        }
        return true;
    }

    /**
     * 1 maps to 1 and 2 to -1; any other value ends in a NullPointerException from throw null.
     */
    public static int toSignum(int direction) {
        if (direction == 1) return 1;
        if (direction == 2) return -1;
        throw null;
    }

    /**
     * Multiplies before dividing and truncates toward zero, so (7, 3, 2, 1) gives 21 / 2 = 10,
     * plus 1 = 11. value * numerator can wrap on overflow before the division.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * Each hash step computes (hash + hashCode(value)) * multiplier and can be chained field by
     * field; e.g. hashBoolean(0, 31, true) is 1231 * 31 = 38161.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Throws a NullPointerException when the scope's context holds no element for the key, so
     * callers get either a non-null element or an exception.
     */
    public static CoroutineContext.Element getCoroutineElement(CoroutineScope coroutineScope, CoroutineContext.Key key) {
        CoroutineContext.Element element = coroutineScope.getCoroutineContext().get(key);
        Intrinsics.checkNotNull(element);
        return element;
    }

    /**
     * Closes the caller's current replace group, builds the key-input modifier outside it, then
     * opens a new group under key. The caller must already be inside a replace group.
     */
    public static Modifier composeKeyInput(int key, Function1 onKeyEvent, Modifier chainable, Composer composer) {
        composer.endReplaceGroup();
        Modifier result = androidx.compose.ui.input.key.a_2.a(chainable, onKeyEvent);
        composer.startReplaceGroup(key);
        return result;
    }

    /**
     * Wraps the composer, applies the measure policy and then the composition-local map through
     * their setters, and returns the wrapped composer.
     */
    public static Composer updateComposer(Composer composer, MeasurePolicy measurePolicy, NodeSetter setMeasurePolicy, CompositionLocalMap compositionLocalMap, NodeSetter setLocalMap) {
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy);
        Updater.set_impl_2(updater, compositionLocalMap, setLocalMap);
        return updater;
    }

    public static String concatWithChar(char c, String prefix, String middle) {
        return new StringBuilder(prefix).append(middle).append(c).toString();
    }

    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntWithSuffix(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLongWithSuffix(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendCanonicalName(Class classObject, StringBuilder stringBuilder) {
        stringBuilder.append(classObject.getCanonicalName());
        return stringBuilder.toString();
    }

    /**
     * Compiles the pattern on every call; the two message strings are used only if a null check
     * fails.
     */
    public static String replaceAllRegex(String regex, String patternMessage, String input, String replacement, String resultMessage) {
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, patternMessage);
        String result = pattern.matcher(input).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(result, resultMessage);
        return result;
    }

    public static String appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithString(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithFour(String prefix, String first, String second, String third, String fourth) {
        return new StringBuilder(prefix).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Checks value for null first, then returns an unstarted matcher of regex over input.
     */
    public static Matcher matcherOf(String value, String valueMessage, String regex, String patternMessage, String input) {
        Intrinsics.checkNotNullExpressionValue(value, valueMessage);
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, patternMessage);
        return pattern.matcher(input);
    }

    /**
     * Treats 0 as missing and throws NullPointerException with the message, which reads "null" if
     * message is null; any non-zero value passes.
     */
    public static void checkNotNull(int value, String message) {
        if (value != 0) return;
        throw new NullPointerException(String.valueOf(message));
    }
}
