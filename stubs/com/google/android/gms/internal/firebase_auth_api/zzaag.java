// Stand-in for Firebase Authentication (firebase-auth is not served): the exception an ID token's claims fail to
// parse with.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaag extends Exception {
    public zzaag(String message, Throwable cause) {
        super(message, cause);
    }
}
