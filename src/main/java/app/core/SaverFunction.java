package app.core;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;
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
                return ListSaverKt.a(this.function, (SaverScope) obj, obj2);
            case 1:
                return MapSaverKt.a(this.function, (SaverScope) obj, obj2);
            case 2:
                return StringValuesKt.a(this.function, (String) obj, (List) obj2);
            default:
                return UtilsKt.a(this.function, (String) obj, (List) obj2);
        }
    }
}
