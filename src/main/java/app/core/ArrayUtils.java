/*
 * Holds shared constants, a UTF-8 charset and a reusable empty String array, plus an array
 * intersection helper.
 */
package app.core;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Keeps the order and duplicates of first, adding the matching element from second. A null in
     * first throws when second is not empty. Example: [a, b, a] with [a] gives [a, a].
     */
    public static Object[] intersect(Object[] first, Object[] second) {
        ArrayList result = new ArrayList();
        for (Object candidate : first) {
            for (Object item : second) {
                if (candidate.equals(item)) {
                    result.add(item);
                    break;
                }
            }
        }
        return result.toArray((Object[]) Array.newInstance(String.class, result.size()));
    }
}
