/*
 * Serializable wrapper for a JSON object with one optional "js" element, kept as a raw JsonElement
 * so its shape is left to the caller. The constructor takes the serialization plugin's presence
 * mask and leaves js null when bit 0 is clear. Equality, hash and text all depend on js alone.
 */
package app.core;

import app.core.lc0;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

/* Summary: Represents the top-level JSON response object of the form {"js": ...}. */
// Original Name: StalkerJsResponse
@Serializable
@StabilityInferred(parameters = 0)
public final class StalkerJsResponse<T> {
    /* Summary: Companion object for StalkerJsResponse. */
    public static final StalkerJsResponseCompanion Companion = new StalkerJsResponseCompanion();
    public final JsonElement js;

    static {
        // Builds a descriptor with the single element js, marked optional so that input may leave
        // it out.
        new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.StalkerJsResponse", null, 1)
                .addElement("js", true);
    }

    public StalkerJsResponse(int mask, JsonElement js) {
        // Bit 0 of the mask tells whether "js" was present.
        if ((mask & 1) == 0) {
            this.js = null;
            return;
        }
        // With mask 1, the given element is kept; with mask 0, js stays null even when a non-null
        // element was passed.
        this.js = js;
    }

    public final JsonElement get_js() {
        return js;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StalkerJsResponse)) {
            return false;
        }
        StalkerJsResponse other = (StalkerJsResponse) o;
        if (!lc0.o(js, other.js)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        JsonElement js = this.js;
        // An absent js hashes to 0.
        if (js == null) {
            return 0;
        }
        return js.hashCode();
    }

    @Override
    public final String toString() {
        return "StalkerJsResponse(js=" + js + ")";
    }
}
