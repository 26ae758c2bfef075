// Stand-in for Firebase Authentication: signs in, in this process, a local user built from a Google credential.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /**
     * This is not persisted, so a new process starts signed out, unlike Firebase Authentication.
     */
    private volatile FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Nothing is checked with a server and the returned task is already finished, unlike Firebase
     * Authentication.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        try {
            user = FirebaseUser.fromCredential(this, credential);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", e.getMessage()));
        }
        currentUser = user;
        changed();
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
        changed();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Called when the user is deleted. */
    void userDeleted(FirebaseUser user) {
        if (currentUser == user) {
            signOut();
        }
    }

    private void changed() {
        for (AuthStateListener listener : listeners) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
        }
    }
}
