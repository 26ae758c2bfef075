package app.core;

import io.ktor.http.CodecsKt;

/**
 * SelectionOrCodecAction's kind 1, moved aside verbatim: it calls ktor's private
 * CodecsKt.encodeURLQueryComponent$lambda$0$0 (shrunk b). It stays out of the build; SelectionOrCodecAction runs
 * the same lambda through the public encodeURLQueryComponent.
 */
final class SelectionOrCodecActionLibraryKinds {
    static Object invoke(SelectionOrCodecAction action, Object obj) {
        switch (action.kind) {
            case 1:
                // obj must be a Byte. flag, the builder and reverse pass through unchanged.
                byte b = ((Byte) obj).byteValue();
                return CodecsKt.b(action.flag, (StringBuilder) action.payload, action.reverse, b);
        }
        return null;
    }
}
