package app.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

/** Provides the sign-in service for a Firebase app (ServiceProvider's kind 0). */
public final class AuthProvider {
    public static final AuthProvider instance = new AuthProvider();

    public static FirebaseAuth provide(FirebaseApp firebaseApp) {
        return FirebaseAuth.getInstance();
    }
}
