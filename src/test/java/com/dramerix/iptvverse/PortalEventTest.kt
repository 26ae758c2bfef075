package com.dramerix.iptvverse

import app.core.PlaylistEntry
import app.core.PlaylistType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A portal event (a portal saved or activated: PortalLoginSync, StalkerPortalSync, PlaylistSaver2 emit it) makes its
 * playlist the selected one on the home tab, and the one listed (keepExisting is false unless set).
 */
@RunWith(RobolectricTestRunner::class)
class PortalEventTest {
    @Test
    fun aPortalEventSelectsItsPlaylistOnTheHomeTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val events = activity.mainViewModel.portalEvents
        events.tryEmit(PlaylistEntry(id = "portal-1", name = "Stub Stalker", type = PlaylistType.STALKER_PORTAL, url = "http://127.0.0.1/c/", lastUpdated = 5))
        waitFor("the first portal selected") { activity.iptvViewModel.state.value.playlistId == "portal-1" }
        events.tryEmit(PlaylistEntry(id = "portal-2", name = "Stub Xtream", type = PlaylistType.XTREAM_CODES, url = "http://127.0.0.1", lastUpdated = 9))
        waitFor("the second portal selected") { activity.iptvViewModel.state.value.playlistId == "portal-2" }
        assertEquals(listOf("Stub Xtream"), activity.iptvViewModel.state.value.items.map { it.playlist.name })
    }
}
