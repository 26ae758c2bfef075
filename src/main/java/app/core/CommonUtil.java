package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Set;

/**
 * Statics merged under one name: compose string resources and the argument, null and set-equality
 * helpers of the filtered collections.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formatStringResource(Object[] formatArgs, Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return reference;
    }

    /* Set equality: the other object is a set of the same size holding every element. */
    public static boolean setEquals(Set<?> set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /* The sum of the elements' hash codes, as Set.hashCode specifies. */
    public static int setHashCode(Set<?> set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
