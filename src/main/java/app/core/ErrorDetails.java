/*
 * Holds an error code, message, domain and optional cause. It converts them either to an ads error
 * object or to JSON. toString prints that JSON with two-space indents.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorDetails {
    public final int code;
    public final String domain;
    public final ErrorDetails cause;
    public final String message;

    public final zze toAdError() {
        ErrorDetails errorDetails = this.cause;
        // Only one cause level is converted: the cause's own cause is passed as null. So a chain A
        // to B to C yields A with cause B and no C.
        return new zze(this.code, this.message, this.domain, errorDetails == null ? null : new zze(errorDetails.code, errorDetails.message, errorDetails.domain, null, null), null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // org.json removes a key when put gets null, so a null message or domain leaves that key
        // out.
        jSONObject.put("Code", this.code);
        jSONObject.put("Message", this.message);
        jSONObject.put("Domain", this.domain);
        ErrorDetails errorDetails = this.cause;
        if (errorDetails == null) {
            // A missing cause is written as the text "null", not as JSON null. A present cause
            // nests recursively, so the whole chain appears.
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", errorDetails.toJson());
        }
        return jSONObject;
    }

    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }

    /**
     * The order is code, message, domain, cause, with the message before the domain.
     */
    public ErrorDetails(int i, String str, String str2, ErrorDetails errorDetails) {
        this.code = i;
        this.message = str;
        this.domain = str2;
        this.cause = errorDetails;
    }
}
