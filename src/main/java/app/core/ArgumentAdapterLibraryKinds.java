package app.core;

import io.ktor.http.CodecsKt;

/**
 * ArgumentAdapter's kind 0, moved aside verbatim: ktor's byte-encoding lambda of encodeURLParameter, the private
 * CodecsKt.encodeURLParameter$lambda$0$0 (shrunk to CodecsKt.c); the public encodeURLParameter(String, boolean)
 * encodes a whole string, not one byte. It stays out of the build, and no ArgumentAdapter the app creates has this
 * kind.
 */
final class ArgumentAdapterLibraryKinds {
    static Object invoke(ArgumentAdapter adapter, Object obj) {
        return CodecsKt.c((StringBuilder) adapter.target, adapter.flag, ((Byte) obj).byteValue());
    }
}
