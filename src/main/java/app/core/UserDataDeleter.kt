package app.core

import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Deletes the user's Firestore data, the email lookup entry and the Firebase Auth
 * account, then reports the outcome on the main thread.
 */
internal class UserDataDeleter(
    private val repository: AuthViewModel,
    private val userId:      String,
    private val email:       String?,
    private val user:        FirebaseUser,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = delete()

    /**
     * Order matters: user data is deleted first and the Auth account last, so an Auth failure
     * leaves the account signed in but its data already removed.
     */
    suspend fun delete() {
        // Stays true only if every subcollection and the user document were deleted
        val isCleaningUp = Ref.BooleanRef().apply { element = true }
        // Set once the Auth account has been deleted
        val deletionTraceStarted = Ref.BooleanRef()

        try {
            // Step 1: Delete all subcollections one after another
            for (sub in arrayOf(
                "stalker_portals",
                "xtream_credentials",
                "m3u_playlists",
                "favorites",
                repository.recentlyWatchedCollection
            )) {
                // A failed subcollection only clears isCleaningUp; the loop still tries the
                // remaining ones.
                try {
                    val snap = repository.firestore.collection("users").document(userId)
                        .collection(sub).get().await()
                    // One batch per subcollection; an empty subcollection commits an empty batch.
                    val batch = repository.firestore.batch()
                    for (doc in snap.documents) batch.delete(doc.reference)
                    batch.commit().await()
                } catch (e: Exception) {
                    isCleaningUp.element = false
                }
            }

            // Step 2: Delete user document
            try {
                // Deleting a Firestore document does not delete its subcollections, hence step 1
                // runs first.
                repository.firestore.collection("users").document(userId).delete().await()
            } catch (e: Exception) {
                isCleaningUp.element = false
            }

            // Step 3: Delete email lookup (best-effort)
            if (email != null) {
                try {
                    repository.firestore.collection("emailLookups").document(email).delete().await()
                } catch (e2: Exception) {
                }
            }

            // Step 4: Delete Firebase Auth account
            try {
                // On failure the error is reported and the method returns, so AccountDeletedNotice
                // is never shown.
                user.delete().await()
            } catch (authErr: Exception) {
                withContext(Dispatchers.Main) {
                    DeleteAccountFailureUpdate(repository, authErr, null).invokeSuspend(Unit)
                }
                return
            }
            deletionTraceStarted.element = true
            withContext(Dispatchers.Main) {
                AccountDeletedNotice(
                    deletionTraceStarted,
                    repository,
                    userId,
                    isCleaningUp,
                    null
                ).invokeSuspend(Unit)

            }
        } catch (fe: Exception) {
            // Catches anything the per-step handlers let through, such as a failure of the
            // Main-thread notice.
            withContext(Dispatchers.Main) { FinalErrorUpdate(repository, fe, null).invokeSuspend(Unit) }
        }
    }
}
