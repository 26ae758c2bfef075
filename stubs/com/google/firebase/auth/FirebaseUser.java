// Stand-in for Firebase Authentication: a local user of this process, made from the claims of a Google ID token.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final String displayName;
    private boolean deleted;

    private FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    /**
     * A Google ID token is a JWT: its payload names the account (sub), its email and name. The uid is
     * derived from the account, so the same account always signs in as the same user.
     */
    static FirebaseUser fromCredential(FirebaseAuth auth, AuthCredential credential) {
        String token = credential.idToken != null ? credential.idToken : credential.accessToken;
        String subject = token;
        String email = null;
        String name = null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
                subject = claims.optString("sub", token);
                email = claims.has("email") ? claims.getString("email") : null;
                name = claims.has("name") ? claims.getString("name") : null;
            } catch (JSONException | IllegalArgumentException e) {
                throw new IllegalArgumentException("The supplied auth credential is malformed.");
            }
        }
        return new FirebaseUser(auth, hash(credential.getProvider() + ":" + subject), email, name);
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < 14; i++) {
                out.append(String.format("%02x", digest[i]));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** A fresh token for this user; fails once the user is deleted. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (deleted) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        return Tasks.forResult(new GetTokenResult(uid + "." + Base64.encodeToString(nonce, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
    }

    public Task<Void> delete() {
        deleted = true;
        auth.userDeleted(this);
        return Tasks.forResult(null);
    }
}
