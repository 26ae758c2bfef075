/*
 * Defers a call on a single multipart part until invoke is called, choosing one of three static
 * accessors on CIOMultipartDataBase by the variant given at construction. The part and the variant
 * are fixed for the instance's lifetime.
 */
package app.core;

import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;

public final class MultipartPartSupplier implements NoArgFunction {
    public final int variant;
    public final MultipartEvent.MultipartPart $first;

    public MultipartPartSupplier(MultipartEvent.MultipartPart part, int variant) {
        this.variant = variant;
        this.$first = part;
    }

    @Override
    public final Object invoke() {
        // The variant selects which accessor is applied to the part
        switch (this.variant) {
            case 0:
                return CIOMultipartDataBase.b(this.$first);
            case 1:
                return CIOMultipartDataBase.c(this.$first);
            // Any value other than 0 or 1, including negatives, falls through to accessor a.
            default:
                return CIOMultipartDataBase.a(this.$first);
        }
    }
}
