/*
 * Implements two callback behaviours for a FirebaseAuth instance, chosen by kind. A token result
 * is handed to FirebaseAuth.d for the user and response. A failure with one of a few status codes
 * calls auth.f() and removes the pending token-refresh runnable from its handler. Kind 0 differs
 * in two ways: it checks both arguments and calls D0 on the user before the shared call, and it
 * treats one more status code as fatal.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthCallback implements UserTokenCallback, AuthFailureCallback {

    public final int kind;

    public final FirebaseAuth auth;

    public FirebaseAuthCallback(FirebaseAuth auth, int kind) {
        this.kind = kind;
        this.auth = auth;
    }

    @Override
    public final void onTokenResult(zzahn response, FirebaseUser user) {
        switch (this.kind) {
            case 0: {
                // Only kind 0 checks both arguments for null and calls D0 on the user. Every other
                // kind goes straight to the FirebaseAuth.d call with the same flags.
                FontFamilyResolver.requireNonNull(response);
                FontFamilyResolver.requireNonNull(user);
                user.D0(response);
                FirebaseAuth auth = this.auth;
                auth.getClass();
                FirebaseAuth.d(auth, user, response, true, true);
                break;
            }
            default: {
                FirebaseAuth auth = this.auth;
                auth.getClass();
                FirebaseAuth.d(auth, user, response, true, true);
            }
        }
    }

    @Override
    public final void onFailure(Status status) {
        // On these status codes the current user is signed out and token refreshing stops.
        switch (this.kind) {
            case 0: {
                int code = status.a_3;
                // Kind 0 reacts to 17011, 17021, 17005 and also 17091. Any other code returns
                // without touching the session.
                if (!(code == 17011 || code == 17021 || code == 17005) && code != 17091) {
                    break;
                }

                FirebaseAuth auth = this.auth;
                auth.f();
                TokenRefreshManager refresher = auth.r;
                // With no refresh manager, only f() runs. Otherwise its pending refresh runnable
                // is taken off the handler, so no queued refresh fires later.
                if (refresher != null) {
                    TokenRefreshScheduler scheduler = refresher.scheduler;
                    scheduler.handler.removeCallbacks(scheduler.refreshRunnable);
                }
                break;
            }
            default: {
                int code = status.a_3;
                // Unlike kind 0, these kinds ignore 17091 and react only to the three shared
                // codes.
                if (!(code == 17011 || code == 17021 || code == 17005)) {
                    break;
                }

                FirebaseAuth auth2 = this.auth;
                auth2.f();
                TokenRefreshManager refresher = auth2.r;
                if (refresher != null) {
                    TokenRefreshScheduler scheduler = refresher.scheduler;
                    scheduler.handler.removeCallbacks(scheduler.refreshRunnable);
                }
            }
        }
    }

}
