/*
 * Runs the save job for ids 7, 8 and 7 in turn, off the main thread, then reads the recent
 * channels from the store: the second 7 goes to the front and is not stored twice, giving [7, 8].
 */
package com.dramerix.iptvverse

import app.core.ChannelInfo
import app.core.PlaylistType
import app.core.PreferencesStore
import app.core.RecentChannelSaveJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the start, RecentChannelSaveJob stores each viewed channel once, the last viewed first. */
@RunWith(RobolectricTestRunner::class)
class RecentChannelSaveJobTest {
    @Test
    fun viewedChannelsAreStoredOnceNewestFirst() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in listOf("7", "8", "7")) offMainThread("the saved channel") {
            RecentChannelSaveJob(activity.playerViewModel, ChannelInfo(id, "Channel $id"), "news", PlaylistType.M3U).run()
        }
        val stored = offMainThread("the recent channels") { PreferencesStore(activity).getRecentChannels() }
        // Only the ids are compared, so the stored names and the rest of each entry do not affect
        // the result.
        assertEquals(listOf("7", "8"), stored.map { it.id })
    }
}
