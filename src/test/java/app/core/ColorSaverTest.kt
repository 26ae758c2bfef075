package app.core

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

/** ComposableSingletons.savedIntSaver: a specified colour is saved as its ARGB int. */
class ColorSaverTest {
    @Test
    fun anOpaqueColorIsSavedAsItsArgb() {
        val scope = SaverScope { true }
        val saved = ComposableSingletons.savedIntSaver.invoke(scope, Color.Red)
        assertEquals(Color.Red, Color(saved as Int))
    }
}
