/*
 * Two tests of theme presets. One clicks Advanced, then theme settings, then Ocean Blue, and waits
 * until the view model and the stored preference both hold "ocean_blue". It then builds a second
 * activity and waits for it to hold the same id. The other test checks the preset list itself.
 */
package com.dramerix.iptvverse

import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the start, a theme preset picked in Advanced's theme settings becomes the app's theme and is kept after a restart. */
@RunWith(RobolectricTestRunner::class)
class ThemePresetTest {
    @Test
    fun aPickedPresetThemeIsKeptAfterARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Advanced")
        click(activity.getString(R.string.settings_theme))
        click(activity.getString(R.string.theme_ocean_blue))
        waitFor("the picked theme") { activity.mainViewModel.uiState.value.selectedThemeId == "ocean_blue" }
        // The store is read through offMainThread, so a DataStore edit still pending on the main
        // thread cannot block the read. The second activity is built only once the write has
        // landed.
        waitFor("the stored theme") { offMainThread("the stored theme") { app.core.PreferencesStore(activity).selectedThemeFlow.first() } == "ocean_blue" }
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the kept theme") { restarted.mainViewModel.uiState.value.selectedThemeId == "ocean_blue" }
    }

    @Test
    fun everyPresetIsNamedAndKeptUnderAnIdOfItsOwn() {
        val themes = app.core.ThemePresets.getAllThemes()
        assertTrue(themes.none { it.id.isBlank() || it.name.isBlank() })
        // Duplicate ids shrink the set, so ids a, b, a give 3 against 2 and the assertion fails.
        assertEquals(themes.size, themes.map { it.id }.toSet().size)
    }
}
