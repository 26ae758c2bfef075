package app.core;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import io.ktor.http.HttpHeaders;
import io.ktor.util.StringValuesKt;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Adapts one of four two-argument helpers to Function2. The id picks the helper and decides how
 * each argument is cast.
 */
public final class SaverFunction implements Function2 {

    public final int id;
    public final Function2 function;

    public SaverFunction(int i, Function2 function2) {
        this.id = i;
        this.function = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id selects which wrapped helper receives the arguments.
        switch (this.id) {
            // Ids 0 and 1 need a SaverScope first. Ids 2 and up need a String and a List. A
            // mismatched argument throws ClassCastException.
            case 0:
                // listSaver's save step (its private lambda), through the public Saver it builds.
                return ListSaverKt.listSaver(this.function, list -> null).save((SaverScope) obj, obj2);
            case 1:
                return MapSaverKt.mapSaver(this.function, map -> null).save((SaverScope) obj, obj2);
            case 2:
                // flattenForEach's step (its private lambda): the function gets the name with each value.
                StringValuesKt.flattenForEach(StringValuesKt.valuesOf((String) obj, (List) obj2, false), this.function);
                return kotlin.Unit.INSTANCE;
            default: {
                // ktor-client-core's mergeHeaders step (its private lambda, UtilsKt.a), as the public calls it makes:
                // Content-Length and Content-Type are skipped, each date header's values go one at a time, and the
                // other headers' values are joined, a cookie's by "; ", the rest by ",".
                String key = (String) obj;
                List<String> values = (List<String>) obj2;
                HttpHeaders headers = HttpHeaders.INSTANCE;
                if (key.equals(headers.getContentLength()) || key.equals(headers.getContentType())) {
                    return kotlin.Unit.INSTANCE;
                }
                Set<String> dateHeaders = Set.of(headers.getDate(), headers.getExpires(), headers.getLastModified(),
                        headers.getIfModifiedSince(), headers.getIfUnmodifiedSince());
                if (dateHeaders.contains(key)) {
                    for (String value : values) {
                        this.function.invoke(key, value);
                    }
                } else {
                    this.function.invoke(key, String.join(key.equals(headers.getCookie()) ? "; " : ",", values));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
