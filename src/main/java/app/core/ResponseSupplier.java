/*
 * Derives a value from cached response metadata headers on each call: id 0 parses them into a
 * CacheControl, and any other id returns the Content-Type header as a MediaType.
 */
package app.core;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import kotlin.jvm.functions.Function0;

public final class ResponseSupplier implements Function0 {
    public final int $r8$classId;
    public final CacheResponseMetadata $this_asCacheControl$inlined;

    public ResponseSupplier(CacheResponseMetadata cacheResponseMetadata, int i) {
        this.$r8$classId = i;
        this.$this_asCacheControl$inlined = cacheResponseMetadata;
    }

    @Override
    public final Object invoke() {
        CacheControl.Companion companion;
        Headers headers;
        MediaType mediaTypeB;
        switch (this.$r8$classId) {
            case 0:
                companion = CacheControl.Companion;
                headers = this.$this_asCacheControl$inlined.headers;
                companion.getClass();
                return CacheControl.parse(headers);
            default:
                // Headers.get matches the name case-insensitively and returns the last value, or
                // null when the header is absent.
                String strD = this.$this_asCacheControl$inlined.headers.get("Content-Type");
                if (strD != null) {
                    MediaType.Companion.getClass();
                    // parse yields null for a malformed value, so the result is null both when the
                    // header is missing and when it cannot be parsed.
                    mediaTypeB = MediaType.parse(strD);
                } else {
                    mediaTypeB = null;
                }
                return mediaTypeB;
        }
    }
}
