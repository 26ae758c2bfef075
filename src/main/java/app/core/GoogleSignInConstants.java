package app.core;

/**
 * Holds the single sign-in API spec, built once when this class is initialized.
 */
public abstract class GoogleSignInConstants {
    public static final ApiSpec GOOGLE_SIGN_IN_API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(4);
        // Reading this field makes sure the auth API holder is initialized first.
        ApiSpec authApi = AuthApis.API;
        GOOGLE_SIGN_IN_API = new ApiSpec("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
