/*
 * Writes a genre favorite straight into the signed-in account's Firestore favorites collection,
 * then deletes it, and checks that the player view model's favorite display items follow both
 * changes. No call into the app saves or removes the favorite, so the list can change only through
 * the app's reading of that collection. Each state is polled with waitFor because the update
 * arrives asynchronously.
 */
package app.core

import com.dramerix.iptvverse.startSignedIn
import com.dramerix.iptvverse.waitFor
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user's cloud favorites reach the favorites list (SnapshotUpdateConsumer's favorites kind), both ways. */
@RunWith(RobolectricTestRunner::class)
class CloudFavoritesTest {
    @Test
    fun aFavoriteSavedInTheCloudJoinsTheListAndLeavesItWhenDeleted() {
        val activity = startSignedIn("cloudfavorites")
        val pvm = activity.playerViewModel
        // The !! throws if the activity started without a Google user, and the document path below
        // cannot be built without that user's uid.
        val uid = activity.mainViewModel.uiState.value.googleUser!!.uid
        // Saved by another device of the account, as GenreFavoriteWriter writes it.
        val doc = FirebaseFirestore.getInstance().collection("users").document(uid).collection("favorites").document("genre_movies_10")
        runBlocking {
            doc.set(mapOf("id" to "10", "type" to "GENRE_MOVIES", "name" to "Action", "contentType" to "MOVIES",
                "sourcePlaylistId" to "p1", "sourcePlaylistType" to "XTREAM_CODES")).await()
        }
        waitFor("the cloud's favorite genre") { pvm.uiState.value.favoriteDisplayItems.any { it.isGenre && it.name == "Action" } }
        runBlocking { doc.delete().await() }
        waitFor("the deleted favorite gone") { pvm.uiState.value.favoriteDisplayItems.none { it.name == "Action" } }
    }
}
