// Stand-in for Firebase Authentication: the tokens a provider gave, to sign in with.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }
}
