package app.core;

import io.ktor.client.engine.UtilsKt;

import java.util.List;

/**
 * SaverFunction's default id, moved aside verbatim: ktor-client-core 3.3.1's private mergeHeaders$lambda$1 (the
 * per-header step of UtilsKt.mergeHeaders, with no public equivalent for one header: mergeHeaders also adds the
 * default User-Agent). It stays out of the build; no SaverFunction the app creates has this id.
 */
final class SaverFunctionLibraryKinds {
    final SaverFunction owner;

    SaverFunctionLibraryKinds(SaverFunction owner) {
        this.owner = owner;
    }

    Object invoke(Object obj, Object obj2) {
        switch (owner.id) {
            default:
                return UtilsKt.a(owner.function, (String) obj, (List) obj2);
        }
    }
}
