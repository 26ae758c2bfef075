/*
 * Groups small configuration and mapping functions in one Function1, chosen by the kind given at
 * construction: integer halving (negated for kind 0), WebSocket extension defaults and a parameter
 * parser, a JSON builder setup and an HTTP timeout setup. Each call depends only on its argument
 * and kind, and casts the argument to the type that kind expects.
 */
package app.core;

import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.Pair;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;

public final class ConfigInitializer implements Function1 {
    public final int kind;

    public ConfigInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Negates before dividing, and integer division truncates toward zero: 7 gives -3
                // and -7 gives 3.
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 1:
                // Truncating half: 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 2:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 3:
                // ktor's WebSocketDeflateExtension.Config default manual config: nothing to add.
                Checks.checkParameter(obj, "it");
                return UnitResult.INSTANCE;
            case 4:
                // Its default compress condition: every frame.
                Checks.checkParameter(obj, "it");
                return Boolean.TRUE;
            case 5: {
                // WebSocketExtensionHeader's parameter parser: "name=value" to a pair, a bare name
                // to (name, "").
                String parameter = (String) obj;
                Checks.checkParameter(parameter, "it");
                // Splits at the first '=' only: "a=b=c" gives ("a", "b=c"), "a=" gives ("a", "")
                // and "=b" gives ("", "b").
                int equals = parameter.indexOf('=');
                if (equals < 0) {
                    return new Pair(parameter, "");
                }
                return new Pair(parameter.substring(0, equals), equals + 1 < parameter.length() ? parameter.substring(equals + 1) : "");
            }
            case 6:
                // WebSocketExtensionsConfig's default extension config: nothing to set.
                Checks.checkParameter(obj, "<this>");
                return UnitResult.INSTANCE;
            case 7:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkParameter(jsonBuilder, "$this$Json");
                // Lenient decoding: unknown keys are ignored, invalid values for fields with
                // defaults are coerced to those defaults, enum names match regardless of case, and
                // encoded output is compact.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                jsonBuilder.setCoerceInputValues(true);
                jsonBuilder.setPrettyPrint(false);
                jsonBuilder.setDecodeEnumsCaseInsensitive(true);
                return UnitResult.INSTANCE;
            default:
                HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig) obj;
                Checks.checkParameter(httpTimeoutConfig, "$this$timeout");
                // 600000 ms is a ten-minute request timeout; connect and socket timeouts are not
                // set here.
                httpTimeoutConfig.setRequestTimeoutMillis(600000L);
                return UnitResult.INSTANCE;
        }
    }
}
