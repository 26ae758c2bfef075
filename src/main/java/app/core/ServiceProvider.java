/*
 * Factory for two dependencies, chosen by providerId. Id 0 turns a FirebaseApp into the result of
 * AuthProvider.provide. Every other id builds a new PreferencesStore from a Context on each call.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements InstanceProvider {
    public final int providerId;
    public final ParamValue dependencies;

    public ServiceProvider(ParamValue dependencies, int providerId) {
        this.providerId = providerId;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ParamValue dependencies = this.dependencies;
        switch (this.providerId) {
            case 0: {
                com.google.firebase.FirebaseApp firebaseApp = (com.google.firebase.FirebaseApp) dependencies.value;
                // For id 0 the ParamValue must hold a non-null FirebaseApp, or the call fails
                // here.
                Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
                AuthProvider instance = AuthProvider.instance;
                return AuthProvider.provide(firebaseApp);
            }
            default: {
                Context context = (Context) dependencies.value;
                return new PreferencesStore(context);
            }
        }
    }
}
