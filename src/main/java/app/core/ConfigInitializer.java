package app.core;

import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import io.ktor.websocket.WebSocketExtensionHeader;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Each kind is its own function, chosen by the constructor argument. Any kind not listed
 * configures the HTTP timeout.
 */
public final class ConfigInitializer implements Function1 {
    public final int kind;

    public ConfigInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Integer division truncates toward zero, so 7 gives -3 and -7 gives 3.
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 1:
                // Truncates toward zero, so 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 2:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 3:
                return WebSocketDeflateExtension.Config.a((List) obj);
            case 4:
                return WebSocketDeflateExtension.Config.c((Frame) obj);
            case 5:
                return WebSocketExtensionHeader.a((String) obj);
            case 6:
                return WebSocketExtensionsConfig.a(obj);
            case 7:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkParameter(jsonBuilder, "$this$Json");
                // Tolerant decoding: unknown keys are ignored, and lenient syntax and
                // case-insensitive enum names are accepted.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                jsonBuilder.setCoerceInputValues(true);
                jsonBuilder.setPrettyPrint(false);
                jsonBuilder.setDecodeEnumsCaseInsensitive(true);
                return UnitResult.INSTANCE;
            default:
                HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig) obj;
                Checks.checkParameter(httpTimeoutConfig, "$this$timeout");
                // 600000 ms is ten minutes.
                httpTimeoutConfig.setRequestTimeoutMillis(600000L);
                return UnitResult.INSTANCE;
        }
    }
}
