package app.core;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;

/**
 * Holds the single sign-in API spec, built once when this class is initialized.
 */
public abstract class GoogleSignInConstants {
    public static final Api GOOGLE_SIGN_IN_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(4);
        // Reading this field makes sure the auth API holder is initialized first.
        Api authApi = Auth.PROXY_API;
        GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
