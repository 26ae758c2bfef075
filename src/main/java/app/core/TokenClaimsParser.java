/*
 * Decodes the second dot-separated part of a token as base64url and parses it as JSON. It then
 * copies each top-level key and value into a new HashMap. A token with fewer than two parts, bad
 * base64 or bad JSON all end as a zzaag.
 */
package app.core;

import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzaag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Reads an ID token's claims: the JSON object in the second of its dot-separated parts, base64url-encoded. */
public final class TokenClaimsParser {
    public static Map parseClaims(String token) throws zzaag {
        try {
            // The limit -1 keeps trailing empty parts, so "a.b." gives three parts; only a count
            // of at least two is checked.
            String[] parts = token.split("\\.", -1);
            if (parts.length < 2) {
                throw new IllegalArgumentException("not a JWT");
            }
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            Map<String, Object> claims = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values stay as org.json returns them: a nested object stays a JSONObject and an
                // array stays a JSONArray.
                claims.put(key, json.get(key));
            }
            return claims;
        } catch (IllegalArgumentException | JSONException e) {
            throw new zzaag("Failed to parse token claims", e);
        }
    }
}
